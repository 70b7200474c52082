@file:JvmName("Extensions")

package extensions

import androidx.fragment.app.Fragment
import ext.launch as launchInView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Drops [list]'s adapter when this fragment's view is destroyed, so adapters that outlive the view
 * do not keep it.
 */
fun Fragment.clearAdapterOnDestroy(list: RecyclerView) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            list.adapter = null
        }
    })
}

/** [ext.launch] under the name the start screen and the new-story sheet call. */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job = launchInView(block)
