/*
 * Buys a boost item through the shop API while the purchase dialog shows loading. On failure it
 * shows the error; on success it clears the boost in the main view model and opens the
 * purchase-done dialog. The package supplies only display text, its name and coin price, for the
 * next dialog. The request itself sends just the item id.
 */
package app.ui.callbacks

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.api.ShopApi
import app.di.showResponseError
import app.loading.setLoading
import api.safeApiCall
import api.ApiResult
import gmbh.wapp.specs.hyped.ApiHolder as ServiceLocator
import app.transfer.MiscUtils
import com.teldarex.R
import com.teldarex.ui.DlgPurchase
import gmbh.wapp.specs.hyped.models.Package
import kotlinx.coroutines.delay

class PurchaseBoostTask(
    private val dialog: DlgPurchase,
    private val itemId: String,
    private val boostPackage: Package,
) {

    suspend fun run() {
        dialog.setLoading(true)

        val result = try {

            // Keep the loading state visible for at least 300 ms
            val minEndTime = System.currentTimeMillis() + 300L
            val response = safeApiCall {
                ServiceLocator
                    .get(ShopApi::class.java)
                    .purchasePackage(
                        itemId,
                    )
            }
            val remaining = minEndTime - System.currentTimeMillis()
            if (remaining > 0L) {
                delay(remaining)
            }
            response
        } finally {
            dialog.setLoading(false)
        }

        when (result) {
            is ApiResult.HttpErrorResult,
            is ApiResult.NetworkErrorResult -> {

                // Both failure kinds go to the shared response-error display, and the purchase
                // dialog stays open.
                dialog.showResponseError(result)
            }

            is ApiResult.Success -> {
                // Clears the boost state in the shared main view model only once the server has
                // accepted the purchase.
                dialog.mainViewModel.clearBoost()

                // A missing name or price falls back to an empty description or 0, so the done
                // dialog still opens. A price of 0 is formatted like any other count.
                val description = boostPackage.packageName ?: ""
                val price = boostPackage.packagePriceInCoins ?: 0

                val coins = MiscUtils.formatCountWithLabel(
                    price,
                    dialog.getString(R.string.coins)
                )

                // popUpTo with inclusive removes the purchase dialog itself from the back stack,
                // so going back from the done dialog does not return to it.
                NavHostFragment.findNavController(dialog).navigate(
                    R.id.dlgPurchaseDone,
                    DlgPurchaseDoneArgs(
                        description,
                        coins,
                    ).toBundle(),
                    navOptions { popUpTo(R.id.dlgPurchase) { inclusive = true } },
                    null,
                )
            }
        }
    }
}
