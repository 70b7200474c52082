package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import a9.g_2;
import a9.i_2;

import billing.BillingController;

import com.teldarex.billing.SkuDetailsWrapper;
import com.teldarex.model.IAPItem;

import d7.e_2;

import e9.f0_2;

import j9.h_2;

import u.d_2;

import u8.j;
import u8.s_2;
import u8.y_2;

public final class IAPViewModel extends c0_2 {

    public final BillingController billingController;
    public final w8.a_2 savedItem;
    public final g_2 loadingState;
    public final g_2 skuDetails;

    public IAPViewModel(a1.y_2 handle, BillingController billingController) {
        j.e(handle, "handle");
        j.e(billingController, "billingController");
        this.billingController = billingController;
        // The purchasable item is read back from the saved state handle rather than passed in
        // directly.
        savedItem = h_2.a(handle, null, 1);

        final f0_2 scope = d_2.i(this);
        // The item is looked up under properties[0], the only entry filled in that array.
        final IAPItem item = (IAPItem) ((e_2) savedItem).a(this, properties[0]);
        j.c(item);
        final SkuDetailsWrapper skuDetailsWrapper = new SkuDetailsWrapper(scope, billingController, item);

        loadingState = new LoadingStateProperty(skuDetailsWrapper);
        skuDetails = new SkuDetailsProperty(skuDetailsWrapper);

        // Refresh runs last, after both flow properties exist, so they point at the wrapper before
        // loading starts.
        skuDetailsWrapper.refresh();
    }

    public static final i_2[] properties;

    static {
        // Only the saved "iapItem" property is looked up.
        i_2[] delegatedProperties = new i_2[3];
        delegatedProperties[0] = new s_2(y_2.a(IAPViewModel.class), "iapItem", "getIapItem()Lcom/teldarex/model/IAPItem;");
        properties = delegatedProperties;
    }
}
