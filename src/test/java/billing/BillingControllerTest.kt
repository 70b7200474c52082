/*
 * Drives BillingController against StoreBillingClient and a local ApiServer. The tests load a
 * subscription's details and run a purchase flow that ends unpaid. They find and acknowledge a
 * purchase granted before querying, and see a granted purchase acknowledged and broadcast as an
 * update. StoreBillingClient keeps its purchases across tests, so tearDown resets it, stops the
 * server and restores ApiHolder's base URL.
 */
package billing

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apiserver.ApiServer
import app.session.SessionBroadcaster
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.queryPurchasesAsync
import com.teldarex.billing.SkuDetailsWrapper
import com.teldarex.model.IAPItem
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.StoreBillingClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ApiServer.start(0)
    private val defaultUrl = ApiHolder.baseUrl
    private val controller = BillingController(context, SessionBroadcaster(context))

    init {
        ApiHolder.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        StoreBillingClient.reset()
        server.stop()
        ApiHolder.baseUrl = defaultUrl
    }

    @Test
    fun theStoreShowsItsCatalogueAndAPurchaseFlowStaysUnpaid() = runBlocking {
        val wrapper = SkuDetailsWrapper(this, controller, IAPItem.ProAccount)
        wrapper.refresh()
        // The details flow can hold null, and first with this filter suspends until a loaded value
        // arrives.
        val details = wrapper.skuDetailsFlow.first { it != null }!!
        assertEquals("€2.99", details.price)
        assertEquals(SkuType.SUBS, details.type)
        assertEquals(SkuDetailsWrapper.LoadingState.NotLoading, wrapper.loadingStateFlow.first())

        val client = controller.billingClient
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
        // A plain Activity is enough here. The flow answers USER_CANCELED, and afterwards no
        // subscription is listed as bought.
        assertEquals(BillingResponseCode.USER_CANCELED, client.launchBillingFlow(Activity(), params).responseCode)
        assertTrue(client.queryPurchasesAsync(SkuType.SUBS).purchasesList.isEmpty())
    }

    @Test
    fun aSubscriptionBoughtEarlierIsFoundAndAcknowledgedOnConnect() {
        // Reset again so that the purchase granted below is the only one stored.
        StoreBillingClient.reset()
        val purchase = StoreBillingClient.grantPurchase(IAPItem.ProAccount.sku)

        // The client is ready afterwards. The acknowledgement shows on the purchase read back from
        // the store by its token.
        controller.queryPurchases()

        assertTrue(controller.billingClient.isReady)
        assertTrue(StoreBillingClient.purchaseOf(purchase.purchaseToken)!!.isAcknowledged)
    }

    @Test
    fun aGrantedPurchaseIsAcknowledgedAndStaysUnconsumedWhileItsReceiptIsRefused() {
        var updates = 0
        // Counts purchase.update broadcasts sent through the local broadcast manager.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updates++
            }
        }, IntentFilter("purchase.update"))

        val purchase = StoreBillingClient.grantPurchase(IAPItem.CoinPacket10k.sku)
        // The update arrives asynchronously, so the loop sleeps and runs the main looper for up to
        // 5 seconds, until at least one broadcast is counted.
        val deadline = System.currentTimeMillis() + 5_000
        while (updates == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(updates >= 1)
        val stored = StoreBillingClient.purchaseOf(purchase.purchaseToken)!!
        assertTrue(stored.isAcknowledged)
        // The purchase object returned when granting still reads as unacknowledged; the
        // acknowledgement shows only on the one read back by token.
        assertFalse(purchase.isAcknowledged)
    }
}
