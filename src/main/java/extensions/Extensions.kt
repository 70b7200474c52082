@file:JvmName("Extensions")

package extensions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.teldarex.billing.PurchaseState

/** True when the billing call answered OK. */
val BillingResult.isSuccess: Boolean
    get() = responseCode == BillingClient.BillingResponseCode.OK

/** The purchase's Play Billing state as the app's PurchaseState. */
val Purchase.state: PurchaseState
    get() = when (purchaseState) {
        Purchase.PurchaseState.PURCHASED -> PurchaseState.Purchased
        Purchase.PurchaseState.PENDING -> PurchaseState.Pending
        else -> PurchaseState.Unspecified
    }
