/*
 * Runs a login attempt for the login fragment. It shows the progress indicator, calls the auth
 * view model, and then turns the ApiResult into an error dialog or into analytics plus navigation
 * to the main screen. Results are handled only after the finally block has cleared the progress
 * flag.
 */
package app.ui.callbacks

import app.di.dlgError
import app.di.showResponseError
import api.ApiResult
import com.kroegerama.kaiteki.architecture.navigate
import app.loading.setLoading as setProgress
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.ui.FragLogin
import kotlinx.coroutines.delay
import java.net.HttpURLConnection

internal suspend fun FragLogin.doLogin(
    email: String,
    password: String
) {
    setProgress(true)
    // keep the progress indicator visible for at least 300 ms
    val res = try {
        val endTime = System.currentTimeMillis() + 300L
        val result = getAuthViewModel().login(email, password)
        // If login takes 120 ms, remaining is 180 and the coroutine waits 180 ms. If it takes 500
        // ms, remaining is negative and there is no delay.
        val remaining = endTime - System.currentTimeMillis()
        if (remaining > 0L) delay(remaining)
        result
    } finally {
        setProgress(false)
    }

    if (res is ApiResult.HttpErrorResult) {
        when (res.code) {
            HttpURLConnection.HTTP_CONFLICT -> {
                dlgError(messageStr = getString(R.string.snack_error_not_validated)) {
                    setPositiveButton(R.string.send_mail_again, LoginDialogClick(this@doLogin))
                }
            }
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_FORBIDDEN -> {
                dlgError(messageStr = getString(R.string.snack_error_login))
            }
            // Status 423 has no constant in HttpURLConnection, so it is matched as a literal
            // number.
            423 -> {
                dlgError(messageStr = getString(R.string.snack_error_account_blocked))
            }
            else -> {
                showResponseError(res)
            }
        }
    }

    if (res is ApiResult.NetworkErrorResult)
        showResponseError(res)

    if (res is ApiResult.Success) {
        // The returned identifier may be null. Identify is called before the login event is
        // tracked.
        mixPanel.mixpanel.identify(res.data?.identifier, true)
        mixPanel.mixpanel.track(MixPanel.Event.Login.raw)
        navigate(R.id.gotoMain)
    }
}
