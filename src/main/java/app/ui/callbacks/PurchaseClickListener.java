package app.ui.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.teldarex.ui.DlgIAP;
import com.teldarex.viewmodel.IAPViewModel;

import billing.BillingController;
import app.tasks.BillingFlowParams;
import app.tasks.BillingResponseCode;
import app.tasks.BillingResult;
import app.tasks.LaunchBuyFlowCallable;
import app.tasks.LaunchSubsFlowCallable;
import billinglog.BillingLogger;
import extensions.Extensions;
import logging.Logger2;
import strings.BuilderConcat;
import strings.BuilderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler that starts a purchase for the one SKU it was built with. Every outcome is logged,
 * and the dialog is always dismissed at the end.
 */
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
		Activity activity = dialog.requireActivity();
		BillingController billing = model.billingController;

		// Build the flow params for the selected SKU
		ArrayList<SkuDetails> skuList = new ArrayList<>();
		// The list always holds exactly this one entry, so the multi-SKU type and package checks
		// are skipped. A null skuDetails still throws IllegalArgumentException in the loop below.
		skuList.add(skuDetails);
		if (skuList.isEmpty()) {
			throw new IllegalArgumentException("SkuDetails must be provided.");
		}
		for (int i = 0; i < skuList.size(); i++) {
			if (skuList.get(i) == null) {
				throw new IllegalArgumentException("SKU cannot be null.");
			}
		}
		if (skuList.size() > 1) {
			SkuDetails first = skuList.get(0);
			String type = first.getType();
			for (int i = 0; i < skuList.size(); i++) {
				SkuDetails other = skuList.get(i);
				// Items of type "play_pass_subs" are exempt from the same-type rule. Any other mix
				// of types throws.
				if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
					throw new IllegalArgumentException("SKUs should have the same type.");
				}
			}
			String packageName = first.c();
			for (int i = 0; i < skuList.size(); i++) {
				SkuDetails other = skuList.get(i);
				if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !packageName.equals(other.c())) {
					throw new IllegalArgumentException("All SKUs must have the same package name.");
				}
			}
		}
		BillingFlowParams params = new BillingFlowParams();
		// True whenever the first SKU has a non-empty c(). That alone counts as an extra parameter
		// in the support check further down.
		params.a = !skuList.get(0).c().isEmpty();
		params.b = null;
		params.d = null;
		params.c = null;
		params.e = 0;
		params.f = skuList;
		params.g = false;

		// Launch the billing flow on the client
		BillingClientImpl client = (BillingClientImpl) billing.billingClient;
		BillingResult result;
		// The labels route the result. "break report" passes the result to client.d before
		// logging. "break done" skips that call. "break disconnected" falls through to code l.
		done: {
			report: {
				disconnected: {
					if (client.isReady()) {
						ArrayList<SkuDetails> skus = new ArrayList<>();
						skus.addAll(params.f);
						SkuDetails first = skus.get(0);
						String type = first.getType();
						// A subscription needs client.h. Without it, code n is returned and the
						// service is never contacted.
						if (type.equals("subs") && !client.h) {
							BillingLogger.logWarning("BillingClient", "Current client doesn't support subscriptions.");
							result = BillingResponseCode.n;
							break report;
						}
						boolean hasExtraParams = params.g || params.b != null || params.d != null || params.e != 0 || params.a;
						if (hasExtraParams && !client.j) {
							BillingLogger.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
							result = BillingResponseCode.g;
							break report;
						}
						if (skus.size() > 1 && !client.o) {
							BillingLogger.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
							result = BillingResponseCode.o;
							break report;
						}
						// Builds a comma-separated list of the SKUs' toString values for the log
						// lines. A single SKU gets no separator.
						String skuText = "";
						for (int i = 0; i < skus.size(); i++) {
							String prefix = String.valueOf(skuText);
							String item = String.valueOf(skus.get(i));
							int prefixLength = prefix.length();
							int itemLength = item.length();
							skuText = BuilderConcat.concat(new StringBuilder(prefixLength + itemLength), prefix, item);
							if (i < skus.size() - 1) {
								skuText = String.valueOf(skuText).concat(", ");
							}
						}
						int skuTextLength = String.valueOf(skuText).length();
						int typeLength = type.length();
						// 41 is room for the two fixed fragments: 28 characters plus 13. It only
						// sizes the builder.
						BillingLogger.logVerbose("BillingClient",
								androidx.appcompat.widget.t0_2.d(new StringBuilder(skuTextLength + 41 + typeLength),
										"Constructing buy intent for ", skuText, ", item type: ", type));
						Handler handler;
						Callable<?> callable;
						// client.j selects the call that carries an extras bundle. Otherwise the
						// older call is used, taking only the first SKU and its type.
						if (client.j) {
							boolean supportsPending = client.k;
							boolean pendingEnabled = client.p;
							String libraryVersion = client.b;
							Bundle bundle = new Bundle();
							bundle.putString("playBillingLibraryVersion", libraryVersion);
							int prorationMode = params.e;
							// A proration mode of zero is left out of the bundle.
							if (prorationMode != 0) {
								bundle.putInt("prorationMode", prorationMode);
							}
							if (!TextUtils.isEmpty(params.b)) {
								bundle.putString("accountId", params.b);
							}
							if (!TextUtils.isEmpty(params.d)) {
								bundle.putString("obfuscatedProfileId", params.d);
							}
							if (params.g) {
								bundle.putBoolean("vr", true);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putStringArrayList("skusToReplace",
										new ArrayList<>(Arrays.asList(new String[]{null})));
							}
							if (!TextUtils.isEmpty(params.c)) {
								bundle.putString("oldSkuPurchaseToken", params.c);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("oldSkuPurchaseId", null);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("paymentsPurchaseParams", null);
							}
							// Pending purchases are flagged only when both k and p are set.
							if (supportsPending && pendingEnabled) {
								bundle.putBoolean("enablePendingPurchases", true);
							}
							ArrayList<String> skuDetailsTokens = new ArrayList<>();
							ArrayList<String> offerIdTokens = new ArrayList<>();
							ArrayList<String> offerIds = new ArrayList<>();
							ArrayList<Integer> offerTypes = new ArrayList<>();
							ArrayList<String> serializedDocIds = new ArrayList<>();
							boolean hasOfferIdToken = false;
							boolean hasOfferId = false;
							boolean hasOfferType = false;
							boolean hasDocId = false;
							for (int i = 0; i < skus.size(); i++) {
								SkuDetails details = skus.get(i);
								// Tokens are added only when non-empty, so this list can be
								// shorter than skus. The offer lists below always get one entry
								// per SKU, keeping their indexes aligned with skus.
								if (!details.b.optString("skuDetailsToken").isEmpty()) {
									skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
								}
								String json = details.a;
								String offerIdToken = "";
								// This token is read from the raw JSON in a, not from b. Malformed
								// JSON leaves it as "".
								try {
									offerIdToken = new JSONObject(json).optString("offer_id_token");
								} catch (JSONException e) {
									// malformed JSON leaves the token empty
								}
								String offerId = details.b.optString("offer_id");
								int offerType = details.b.optInt("offer_type");
								String docId = details.b.optString("serializedDocid");
								offerIdTokens.add(offerIdToken);
								hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
								offerIds.add(offerId);
								hasOfferId |= !TextUtils.isEmpty(offerId);
								offerTypes.add(Integer.valueOf(offerType));
								hasOfferType |= offerType != 0;
								hasDocId |= !TextUtils.isEmpty(docId);
								serializedDocIds.add(docId);
							}
							if (!skuDetailsTokens.isEmpty()) {
								bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
							}
							// An offer token without client.m support aborts with code h before
							// any call is made.
							if (hasOfferIdToken) {
								if (!client.m) {
									result = BillingResponseCode.h;
									break report;
								}
								bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
							}
							// Each per-offer list is sent only if at least one SKU has a value. It
							// is then sent in full, including the empty entries.
							if (hasOfferId) {
								bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
							}
							if (hasOfferType) {
								bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
							}
							if (hasDocId) {
								bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
							}
							boolean hasPackageName;
							if (!TextUtils.isEmpty(first.c())) {
								bundle.putString("skuPackageName", first.c());
								hasPackageName = true;
							} else {
								hasPackageName = false;
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("accountName", null);
							}
							// The first SKU travels as the main item. The rest follow, in list
							// order, with their types in a parallel list.
							if (skus.size() > 1) {
								ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
								ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
								for (int i = 1; i < skus.size(); i++) {
									additionalSkus.add(skus.get(i).getSku());
									additionalSkuTypes.add(skus.get(i).getType());
								}
								bundle.putStringArrayList("additionalSkus", additionalSkus);
								bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
							}
							// The proxy package comes from the launching activity's intent. If
							// that package is not installed, the version is sent as "package not
							// found" instead of failing.
							if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
								String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
								bundle.putString("proxyPackage", proxyPackage);
								try {
									bundle.putString("proxyPackageVersion",
											client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
								} catch (PackageManager.NameNotFoundException e) {
									bundle.putString("proxyPackageVersion", "package not found");
								}
							}
							// API version of the buy intent call
							int apiVersion;
							// Selection: 15 needs n plus a package name, 9 needs k. Otherwise the
							// value is 7 when params.g is set, and 6 when it is not.
							if (client.n && hasPackageName) {
								apiVersion = 15;
							} else if (client.k) {
								apiVersion = 9;
							} else {
								apiVersion = params.g ? 7 : 6;
							}
							LaunchBuyFlowCallable buyFlow = new LaunchBuyFlowCallable(client, apiVersion, first, type, params, bundle);
							handler = client.c;
							callable = buyFlow;
						} else {
							LaunchSubsFlowCallable subsFlow = new LaunchSubsFlowCallable(client, first, type);
							handler = client.c;
							callable = subsFlow;
						}
						// The task is scheduled with a 5000 ms limit, and get waits up to the same
						// 5000 ms.
						Future<?> future = client.f(callable, 5000L, null, handler);
						try {
							Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
							int responseCode = BillingLogger.getResponseCode(response, "BillingClient");
							String debugMessage = BillingLogger.getDebugMessage(response, "BillingClient");
							// A nonzero code is reported through client.d here. It then skips the
							// report step, so it is not reported twice.
							if (responseCode != 0) {
								BillingLogger.logWarning("BillingClient",
										new StringBuilder(52).append("Unable to buy item, Error response code: ")
												.append(responseCode).toString());
								result = new BillingResult();
								result.a = responseCode;
								result.b = debugMessage;
								client.d(result);
								break done;
							}
							// On success, the returned BUY_INTENT is handed to
							// ProxyBillingActivity, and the result is code k.
							Intent intent = new Intent(activity, ProxyBillingActivity.class);
							intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
							activity.startActivity(intent);
						} catch (TimeoutException | CancellationException e) {
							int length = String.valueOf(skuText).length();
							BillingLogger.logWarning("BillingClient",
									new StringBuilder(length + 68)
											.append("Time out while launching billing flow: ; for sku: ").append(skuText)
											.append("; try to reconnect").toString());
							result = BillingResponseCode.m;
							break report;
						} catch (Exception e) {
							int length = String.valueOf(skuText).length();
							BillingLogger.logWarning("BillingClient",
									new StringBuilder(length + 69)
											.append("Exception while launching billing flow: ; for sku: ").append(skuText)
											.append("; try to reconnect").toString());
							break disconnected;
						}
						result = BillingResponseCode.k;
						break done;
					}
				}
				// Reached when the client is not ready, or after an unexpected exception.
				result = BillingResponseCode.l;
			}
			client.d(result);
		}
		// result.b is appended as-is, so it prints as "null" when unset.
		Logger2.log(BuilderFactory.startWith("launchPurchaseFlow ").append(Extensions.describe(result)).append(' ').append(result.b).toString());
		this.dialog.dismissInternal(false, false);
	}
}
