/*
 * Sends the dialog's asset type to the assets API as an update, wrapped in safeApiCall, with
 * loading on for at least 300 ms. Error results go to showResponseError. On success the main view
 * model's boost is cleared and the UI is refreshed with neither a success nor an error message.
 */
package app.ui.callbacks

import api.ApiResult
import app.api.AssetsApi as AssetApi
import api.safeApiCall
import gmbh.wapp.specs.hyped.ApiHolder as ServiceLocator
import app.di.showResponseError
import app.loading.setLoading
import com.teldarex.ui.DlgUseAsset
import com.teldarex.ui.updateUi
import gmbh.wapp.specs.hyped.models.AssetType
import kotlinx.coroutines.delay

internal class UseAssetStartCoroutine(private val asset: DlgUseAsset) {

    suspend operator fun invoke() {
        asset.setLoading(true)
        val assetResponse = try {
            val startTime = System.currentTimeMillis()
            // The asset type and the API instance are both read inside the safeApiCall block, at
            // the time of the call.
            val assetResponse = safeApiCall {
                val assetType: AssetType = asset.assetViewModel.type
                val api: AssetApi = ServiceLocator.get()
                api.updateAsset(assetType)
            }
            val endTime = System.currentTimeMillis()
            val requestTime = endTime - startTime
            // keep the progress visible for at least 300 ms
            if (requestTime < 300) {
                delay(300 - requestTime)
            }
            assetResponse
        } finally {
            asset.setLoading(false)
        }
        if ((assetResponse is ApiResult.HttpErrorResult) || (assetResponse is ApiResult.NetworkErrorResult)) {
            asset.showResponseError(assetResponse)
        }
        if ((assetResponse is ApiResult.Success)) {
            asset.mainViewModel.clearBoost()
            asset.updateUi(showSuccessMsg = false, showErrorMsg = false)
        }
    }
}
