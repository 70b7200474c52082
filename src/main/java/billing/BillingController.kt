/*
 * Connects to Google Play Billing and reconciles purchases whenever the connection comes up or the
 * store reports an update. onBillingSetupFinished calls queryPurchases, which gathers in-app and
 * subscription purchases and passes them to processPurchases, and onPurchasesUpdated feeds the
 * same path. Consumable items are acknowledged, redeemed on the server through redeemReceipt and
 * then consumed, while the ProAccount subscription is acknowledged and redeemed but never
 * consumed. A disconnect schedules a reconnect after a random delay, and all coroutines run in the
 * process lifecycle scope.
 */
package billing

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.teldarex.billing.PurchaseState
import com.teldarex.model.IAPItem
import extensions.isSuccess
import extensions.state
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import app.session.SessionBroadcaster
import kotlin.random.Random

class BillingController(context: Context, private val localBroadcast: SessionBroadcaster) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Coroutines launched here last as long as the process lifecycle, not any single screen.
     */
    private val scope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Registers this object as the purchases listener, and enablePendingPurchases lets pending
     * purchases arrive, which is why purchase state is checked before redeeming.
     */
    @JvmField
    val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.isSuccess) {
            Logger2.log("onPurchasesUpdated success")
        } else {
            Logger2.log("onPurchasesUpdated failed ${billingResult.responseCode} ${billingResult.debugMessage}")
        }

        // Only successful updates with a non-null list are processed, so cancelled or failed flows
        // are only logged.
        if (billingResult.isSuccess && purchases != null) {
            scope.launch {
                processPurchases(purchases)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger2.log("onBillingSetupFinished ${billingResult.responseCode} ${billingResult.debugMessage}")

        // A successful setup reconciles existing purchases at once, so purchases left unhandled
        // while disconnected are picked up here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Logger2.log("onBillingServiceDisconnected")

        // reconnect after a random delay
        scope.launch {
            // Waits between 2 and 10 seconds, upper bound exclusive, so repeated disconnects do
            // not reconnect in a tight loop.
            delay(Random.nextLong(2_000L, 10_000L))
            billingClient.startConnection(this@BillingController)
        }
    }

    fun queryPurchases() {
        // When not ready this only starts the connection, and the query then runs from
        // onBillingSetupFinished if setup succeeds.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
            return
        }

        scope.launch {
            val purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
            Logger2.log("queryPurchases ${purchasesResult.billingResult.responseCode} ${purchasesResult.billingResult.debugMessage}")

            // In-app and subscription purchases are concatenated into one list, but only the
            // in-app query's response code is logged.
            val purchases = purchasesResult.purchasesList + billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS).purchasesList
            processPurchases(purchases)
        }
    }

    private suspend fun processPurchases(purchases: List<Purchase>) {
        // Consumable SKUs come from the IAPItem consumable flags, and only each purchase's first
        // SKU is compared against them.
        val consumableSkus = IAPItem.values().filter { it.consumable }.map { it.sku }

        purchases.forEach { purchase ->
            val sku = purchase.skus.firstOrNull()
            if (sku != null && consumableSkus.contains(sku)) {
                acknowledgeAndConsume(sku, purchase)
            }
        }

        // Only the first purchase containing the ProAccount SKU is handled.
        val subPurchase = purchases.firstOrNull { it.skus.contains(IAPItem.ProAccount.sku) }
        if (subPurchase != null) {
            acknowledgeSubscription(IAPItem.ProAccount.sku, subPurchase)
        }

        // The update broadcast is sent even when nothing was acknowledged, redeemed or consumed.
        localBroadcast.sendBroadcast("purchase.update")
    }

    private suspend fun acknowledgeAndConsume(sku: String, purchase: Purchase) {
        // A failed acknowledgement returns early, so the purchase is neither redeemed nor consumed
        // until a later query processes it again.
        if (!purchase.isAcknowledged) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            val result = billingClient.acknowledgePurchase(acknowledgeParams)
            if (result.isSuccess) {
                Logger2.log("$sku acknowledgePurchase success")
            } else {
                Logger2.log("$sku acknowledgePurchase failure ${result.responseCode} ${result.debugMessage}")
                return
            }
        }

        // Purchases not yet in the Purchased state stop after acknowledgement and are not
        // redeemed.
        if (purchase.state != PurchaseState.Purchased) {
            return
        }

        // Redemption runs on the IO dispatcher, and consumption happens only after the server
        // accepted the receipt, so a failed redeem leaves the purchase unconsumed for a later
        // attempt.
        val redeemSuccess = withContext(Dispatchers.IO) {
            redeemReceipt(false, sku, purchase.purchaseToken)
        }
        if (!redeemSuccess) return

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val consumeResult = billingClient.consumePurchase(consumeParams)
        if (consumeResult.billingResult.isSuccess) {
            Logger2.log("consumePurchase success")
        } else {
            Logger2.log("consumePurchase failure ${consumeResult.billingResult.responseCode} ${consumeResult.billingResult.debugMessage}")
        }
    }

    /**
     * Follows the same acknowledge, state check and redeem steps as acknowledgeAndConsume, but
     * flags the receipt as a subscription and skips consumption.
     */
    private suspend fun acknowledgeSubscription(sku: String, purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            val result = billingClient.acknowledgePurchase(acknowledgeParams)
            if (result.isSuccess) {
                Logger2.log("${purchase.skus} acknowledgePurchase success")
            } else {
                Logger2.log("${purchase.skus} acknowledgePurchase failure ${result.responseCode} ${result.debugMessage}")
                return
            }
        }

        if (purchase.state != PurchaseState.Purchased) {
            return
        }

        val redeemSuccess = withContext(Dispatchers.IO) {
            redeemReceipt(true, sku, purchase.purchaseToken)
        }
        if (!redeemSuccess) return
    }

    /**
     * Builds a request for a single SKU of the given type and returns the query result unchanged.
     */
    suspend fun querySkuDetails(sku: String, skuType: String): SkuDetailsResult {
        val skuList = ArrayList<String>()
        skuList.add(sku)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(skuType)

        return billingClient.querySkuDetails(params.build())
    }
}
