/*
 * Stand-in for the Google Play Store's billing service, the host behind the Play Billing client
 * library that this machine lacks. It is a BillingClient that answers from memory: the store's
 * catalogue of the app's products with plain titles and prices, and the purchases granted so far.
 * Nothing is ever paid here: a purchase flow answers USER_CANCELED, and a purchase exists only
 * when a test grants one with grantPurchase. Robolectric runs hand it to the app in place of the
 * library's own client (src/test/java/store/ShadowBillingClientBuilder.java).
 */
package store;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreBillingClient extends BillingClient {

    /** The store's catalogue: sku -> {type, title, description, price, price in micros}. */
    static final String[][] CATALOGUE = {
            {"3_xp_boost_30_minutes", SkuType.INAPP, "XP boost, 30 minutes", "Three times the XP for 30 minutes.", "€0.99", "990000"},
            {"3_xp_boost_100_stories", SkuType.INAPP, "XP boost, 100 stories", "Three times the XP for 100 stories.", "€0.99", "990000"},
            {"10_story_boost", SkuType.INAPP, "10 story boosts", "Ten boosts for your stories.", "€1.99", "1990000"},
            {"10k_coins", SkuType.INAPP, "10,000 coins", "A bag of 10,000 coins.", "€4.99", "4990000"},
            {"hyped_pro_user", SkuType.SUBS, "Pro account", "All pro features, monthly.", "€2.99", "2990000"},
    };

    /** Purchases granted by tests, by token; shared by every client, like the store's records. */
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static final List<StoreBillingClient> clients = new ArrayList<>();
    private static int nextOrder = 1;

    private final PurchasesUpdatedListener listener;
    private int state = ConnectionState.DISCONNECTED;

    public StoreBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        synchronized (StoreBillingClient.class) {
            clients.add(this);
        }
    }

    /**
     * Only tests call this: records a paid purchase of sku, as if the user had bought it in the
     * store, and tells the listener of every client (onPurchasesUpdated OK). Returns it.
     */
    public static Purchase grantPurchase(String sku) {
        Purchase purchase;
        List<StoreBillingClient> all;
        synchronized (StoreBillingClient.class) {
            int order = nextOrder++;
            purchase = purchase(sku, "store-token-" + order, order);
            purchases.put(purchase.getPurchaseToken(), purchase);
            all = new ArrayList<>(clients);
        }
        List<Purchase> list = new ArrayList<>();
        list.add(purchase);
        for (StoreBillingClient client : all) {
            if (client.listener != null) client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
        }
        return purchase;
    }

    /** Only tests call this: forgets every purchase and client. */
    public static synchronized void reset() {
        purchases.clear();
        clients.clear();
    }

    /** The store's record of the purchase with this token, or null. */
    public static synchronized Purchase purchaseOf(String token) {
        return purchases.get(token);
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTED;
        // Answers OK at once, on the calling thread, before startConnection returns; the library's
        // client connects to the Play service asynchronously and can report a failure such as
        // BILLING_UNAVAILABLE.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported here, whereas the library's client answers
        // according to what the device's Play Store supports.
        return result(BillingResponseCode.OK);
    }

    /**
     * None of the queries here check the connection state: they answer OK even before
     * startConnection or after endConnection, where the library's client gives
     * SERVICE_DISCONNECTED. They also call the listener synchronously, before the method returns.
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String[] item : CATALOGUE) {
            if (item[1].equals(params.getSkuType()) && params.getSkusList().contains(item[0])) {
                try {
                    list.add(new SkuDetails(new JSONObject().put("productId", item[0]).put("type", item[1])
                            .put("title", item[2]).put("description", item[3]).put("price", item[4])
                            .put("price_amount_micros", Long.parseLong(item[5]))
                            .put("price_currency_code", "EUR").toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchasesOf(skuType));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), purchasesOf(skuType));
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        for (Purchase p : purchasesOf(skuType)) {
            try {
                list.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), list);
    }

    /** Nothing is paid here: every purchase flow ends as if the user cancelled it. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult cancelled = result(BillingResponseCode.USER_CANCELED);
        if (listener != null) listener.onPurchasesUpdated(cancelled, null);
        return cancelled;
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
            PriceChangeConfirmationListener confirmationListener) {
        // No confirmation dialog is shown here; the answer is always USER_CANCELED.
        confirmationListener.onPriceChangeConfirmationResult(result(BillingResponseCode.USER_CANCELED));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code;
        synchronized (StoreBillingClient.class) {
            Purchase p = purchases.get(params.getPurchaseToken());
            if (p == null) {
                code = BillingResponseCode.ITEM_NOT_OWNED;
            } else {
                try {
                    String json = new JSONObject(p.getOriginalJson()).put("acknowledged", true).toString();
                    purchases.put(p.getPurchaseToken(), new Purchase(json, p.getSignature()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = BillingResponseCode.OK;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(code));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        int code;
        synchronized (StoreBillingClient.class) {
            code = purchases.remove(token) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        }
        responseListener.onConsumeResponse(result(code), token);
    }

    private static synchronized List<Purchase> purchasesOf(String skuType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases.values()) {
            if (skuType.equals(typeOf(p.getSkus().get(0)))) list.add(p);
        }
        return list;
    }

    private static String typeOf(String sku) {
        for (String[] item : CATALOGUE) {
            if (item[0].equals(sku)) return item[1];
        }
        return null;
    }

    private static Purchase purchase(String sku, String token, int order) {
        try {
            String json = new JSONObject().put("orderId", "GPA.store-" + order).put("packageName", "com.teldarex")
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("purchaseToken", token).put("quantity", 1)
                    .put("acknowledged", false).toString();
            // The signature is empty here, unlike purchases from the Play Store, which come
            // signed.
            return new Purchase(json, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
