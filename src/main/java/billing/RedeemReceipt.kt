/*
 * Sends a SKU and purchase token to the shop API as a Receipt and returns whether redemption
 * succeeded.
 */
package billing

import app.api.ShopApi
import gmbh.wapp.specs.hyped.models.Receipt
import logging.Logger as Logger2
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient

internal suspend fun redeemReceipt(isSubscription: Boolean, sku: String, purchaseToken: String): Boolean {
    val result = runCatching {
        val receipt = Receipt(
            isForSubscription = isSubscription,
            androidProductIdentifier = sku,
            androidPurchaseToken = purchaseToken
        )
        ApiClient.createService<ShopApi>().redeemReceipt(receipt)
    }
    if (result.isSuccess) {
        val newInfo = result.getOrThrow()
        Logger2.log("redeem $newInfo")
        // A response that is not successful counts as failure, as does any caught exception below.
        if (!newInfo.isSuccessful) return false
    }
    result.exceptionOrNull()?.let {
        Logger2.error(it)
        return false
    }

    return true
}
