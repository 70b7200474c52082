/*
 * Starts a Google Play Billing purchase for the held SKU when the view is clicked. The billing
 * flow is launched on the dialog's activity, its response is logged, and the dialog is then
 * dismissed. The purchase outcome is not handled here; this listener only starts the flow.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.teldarex.ui.DlgIAP;
import com.teldarex.viewmodel.IAPViewModel;

import billing.BillingController;
import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {
	public final View view;
	public final DlgIAP dialog;
	public final SkuDetails skuDetails;

	public PurchaseClickListener(View view, DlgIAP dialog, SkuDetails skuDetails) {
		this.view = view;
		this.dialog = dialog;
		this.skuDetails = skuDetails;
	}

	@Override
	public final void onClick(View it) {
		IAPViewModel model = dialog.getViewModel();
		// requireActivity throws IllegalStateException if the dialog is not attached to an
		// activity at click time.
		Activity activity = dialog.requireActivity();
		BillingController billing = model.billingController;

		BillingResult result = billing.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
		// The response code and debug message are only logged; nothing below branches on them.
		Logger.log("launchPurchaseFlow " + result.getResponseCode() + " " + result.getDebugMessage());
		// Runs right after the launch call returns, whatever response code it gave.
		this.dialog.dismissInternal(false, false);
	}
}
