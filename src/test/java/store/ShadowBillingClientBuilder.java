/*
 * The Robolectric host's link to the store stand-in: a shadow of the Play Billing client's
 * BillingClient.Builder whose build() gives the app a store.StoreBillingClient (with the listener
 * set on the builder) in place of the library's client, which would look for the Play Store app.
 * Declared for every Robolectric run in src/test/resources/robolectric.properties.
 */
package store;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class ShadowBillingClientBuilder {

    @RealObject
    private BillingClient.Builder realBuilder;

    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return realBuilder;
    }

    @Implementation
    protected BillingClient build() {
        return new StoreBillingClient(listener);
    }
}
