/*
 * Runs a password change against the account API while the fragment shows a loading state, then
 * reports the outcome. Failures get a snackbar, and success gets a snackbar followed by popping
 * the back stack. The class is itself a suspend function taking a coroutine scope, so an instance
 * can be handed straight to a coroutine builder as its block.
 */
package app.ui.callbacks

import androidx.navigation.fragment.NavHostFragment
import app.api.AccountApi
import app.di.showErrorSnackbar
import app.di.showResponseError
import app.di.showSuccessSnackbar
import app.loading.setLoading
import api.safeApiCall
import api.ApiResult
import gmbh.wapp.specs.hyped.ApiHolder as ServiceLocator
import com.teldarex.R
import com.teldarex.ui.FragChangePassword
import gmbh.wapp.specs.hyped.models.ChangePasswordObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChangePasswordTask(
    private val fragment: FragChangePassword,
    private val oldPassword: String,
    private val newPassword: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the change-password button launches: the task itself is the coroutine's block. */
    constructor(
        fragment: FragChangePassword,
        oldPassword: String,
        newPassword: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(fragment, oldPassword, newPassword)

    /**
     * The scope argument is ignored; all work runs in run(), inside the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.setLoading(true)

        val result = try {
            // Keep the loading state visible for at least 300 ms
            val minEndTime = System.currentTimeMillis() + 300L
            val response = safeApiCall {
                ServiceLocator
                    .get(AccountApi::class.java)
                    .changePassword(
                        ChangePasswordObject(oldPassword, newPassword)
                    )
            }
            // If the call took 120 ms, remaining is 180 and the delay pads out the rest. A call
            // slower than 300 ms gives a value of zero or less, so there is no delay.
            val remaining = minEndTime - System.currentTimeMillis()
            if (remaining > 0L) {
                delay(remaining)
            }
            response
        } finally {
            // Runs even when the call or the delay throws, for example on cancellation, so the
            // loading state is not left on.
            fragment.setLoading(false)
        }

        when (result) {
            is ApiResult.HttpErrorResult -> {
                // A 403 gets a fixed check-your-input message in place of the server's error
                // display.
                if (result.code == 403) {
                    fragment.showErrorSnackbar(fragment.getString(R.string.snack_error_check_input))
                } else {
                    fragment.showResponseError(result)
                }
            }

            is ApiResult.NetworkErrorResult -> {
                fragment.showResponseError(result)
            }

            is ApiResult.Success -> {
                fragment.showSuccessSnackbar(
                    fragment.getString(R.string.snack_success_change_password)
                )

                // The screen is left only after a successful change, so on any error the user
                // stays on the form and can retry.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
