/*
 * Asks the fragment's auth view model to start password recovery for an email, with the same
 * loading state and 300 ms minimum as the other tasks, then maps the result to dialogs rather than
 * snackbars. This is a plain class, unlike the change-password task, so it starts only when a
 * coroutine calls run().
 */
package app.ui.callbacks

import app.di.showErrorDialog
import app.di.showResponseError
import app.di.showSuccessDialog
import app.loading.setLoading
import api.ApiResult
import com.teldarex.R
import com.teldarex.ui.FragLogin
import kotlinx.coroutines.delay

class ForgotPasswordTask(
    private val fragment: FragLogin,
    private val email: String,
) {

    suspend fun run() {

        fragment.setLoading(true)

        val result = try {
            // Keep the loading state visible for at least 300 ms
            val minEndTime = System.currentTimeMillis() + 300L
            val response = fragment.getAuthViewModel().forgotPassword(email)
            val remaining = minEndTime - System.currentTimeMillis()
            if (remaining > 0L) {
                delay(remaining)
            }
            response
        } finally {
            // Placed in finally so the loading state is cleared even if the request throws or the
            // coroutine is cancelled.
            fragment.setLoading(false)
        }

        when (result) {
            is ApiResult.HttpErrorResult -> {
                when (result.code) {
                    // Both 403 and 404 show the same generic input message, so the user cannot
                    // tell an unknown email from another rejection.
                    403, 404 -> {
                        fragment.showErrorDialog(fragment.getString(R.string.snack_error_check_input))
                    }

                    else -> {
                        fragment.showResponseError(result)
                    }
                }
            }

            is ApiResult.NetworkErrorResult -> {
                fragment.showResponseError(result)
            }

            is ApiResult.Success -> {
                fragment.apply {
                    // Switches the screen back to its login mode before the success dialog
                    // appears.
                    applyMode(FragLogin.Mode.Login)
                }
                fragment.showSuccessDialog(fragment.getString(R.string.snack_success_restore_password))
            }
        }
    }
}
