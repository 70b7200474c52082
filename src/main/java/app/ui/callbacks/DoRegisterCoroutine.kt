/*
 * Runs sign-up for the login fragment, with the same minimum-visible progress pattern as login.
 * Status 400 and 409 get their own dialogs. Other HTTP and network errors go to showResponseError.
 * On success, the code tracks the sign-up, switches the fragment to login mode and shows a success
 * dialog.
 */
package app.ui.callbacks

import app.di.dlgError
import app.di.showResponseError
import app.di.showSuccessDialog
import api.ApiResult
import app.loading.setLoading as setProgress
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.ui.FragLogin
import kotlinx.coroutines.delay
import java.net.HttpURLConnection

internal suspend fun FragLogin.doRegister(
    email: String,
    password: String,
    username: String
) {
    setProgress(true)
    // keep the progress indicator visible for at least 300 ms
    val res = try {
        val endTime = System.currentTimeMillis() + 300L
        val result = getAuthViewModel().register(email, password, username)
        val remaining = endTime - System.currentTimeMillis()
        if (remaining > 0L) delay(remaining)
        result
    } finally {
        setProgress(false)
    }
    // Each result type is checked separately. A result that matches none of the three checks shows
    // nothing.
    if (res is ApiResult.HttpErrorResult) {
        when (res.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                dlgError(messageStr = getString(R.string.snack_error_register_input))
            }
            HttpURLConnection.HTTP_CONFLICT -> {
                dlgError(messageStr = getString(R.string.error_mail_already_registered))
            }
            else -> {
                showResponseError(res)
            }
        }
    }
    if (res is ApiResult.NetworkErrorResult)
        showResponseError(res)

    if (res is ApiResult.Success) {
        mixPanel.track(MixPanel.Event.SignUp)
        // The mode changes before the dialog appears, so the fragment is already in login mode
        // when the dialog is dismissed.
        applyMode(FragLogin.Mode.Login)

        showSuccessDialog(messageStr = getString(R.string.snack_success_register))
    }
}
