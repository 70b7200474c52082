/*
 * Deletes the account through the edit profile view model with loading on for at least 300 ms.
 * Only HTTP or network error results are reported; a successful result shows nothing here.
 */
package app.ui.callbacks

import api.ApiResult
import app.di.showResponseError
import app.loading.setLoading
import com.teldarex.ui.FragEditProfile
import kotlinx.coroutines.delay

internal class DeleteAccountCoroutine(private val profile: FragEditProfile) {

    suspend operator fun invoke() {
        profile.setLoading(true)
        val response = try {
            val startTime = System.currentTimeMillis()
            val response = profile.editProfileViewModel.deleteAccount()
            val endTime = System.currentTimeMillis()
            val requestTime = endTime - startTime
            // keep the progress visible for at least 300 ms
            if (requestTime < 300) {
                // A 120 ms request, for example, waits 180 ms more; a request of 300 ms or longer
                // skips the delay.
                delay(300 - requestTime)
            }
            response
        } finally {
            profile.setLoading(false)
        }
        if ((response is ApiResult.HttpErrorResult) || (response is ApiResult.NetworkErrorResult)) {
            profile.showResponseError(response)
        }
    }
}
