/*
 * Saves a new nickname through the edit profile view model with loading on for at least 300 ms,
 * then turns the result into feedback. A 409 HTTP error gets a username-taken dialog, other HTTP
 * and network errors get the generic response error, and success gets a snackbar.
 */
package app.ui.callbacks

import api.ApiResult
import app.di.showErrorDialog
import app.di.showResponseError
import app.di.showSuccessSnackbar
import app.loading.setLoading
import com.teldarex.R
import com.teldarex.ui.FragEditProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SaveNameCoroutine(
    private val profile: FragEditProfile,
    private val newName: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the save button launches: the call itself is the coroutine's block. */
    constructor(
        profile: FragEditProfile,
        newName: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(profile, newName)

    /**
     * Lets an instance be passed where a suspending block taking a CoroutineScope is expected; the
     * scope is ignored and the call goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        profile.setLoading(true)
        val response = try {
            val viewModel = profile.editProfileViewModel
            val startTime = System.currentTimeMillis()
            val response = viewModel.updateNickname(newName)
            val endTime = System.currentTimeMillis()
            val requestTime = endTime - startTime
            // keep the progress visible for at least 300 ms
            if (requestTime < 300) {
                delay(300 - requestTime)
            }
            response
        } finally {
            // Running this in finally turns loading off even if updateNickname throws or the
            // coroutine is cancelled during the delay.
            profile.setLoading(false)
        }

        if (response is ApiResult.HttpErrorResult) {
            // 409 is checked first so that it gets the username-taken message instead of the
            // generic error.
            if (response.code == 409) {
                profile.showErrorDialog(profile.getString(R.string.error_username_taken))
            } else {
                profile.showResponseError(response)
            }
        }

        if (response is ApiResult.NetworkErrorResult) {
            profile.showResponseError(response)
        }

        if (response is ApiResult.Success) {
            profile.showSuccessSnackbar(
                profile.getString(R.string.snack_success_edit_username)
            )
        }
    }
}
