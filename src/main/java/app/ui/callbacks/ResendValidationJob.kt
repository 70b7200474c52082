/*
 * Resends the validation mail for the email typed on the login screen, showing a progress
 * indicator during the request and a dialog for the outcome.
 */
package app.ui.callbacks

import app.di.showErrorDialog
import app.di.showResponseError
import app.di.showSuccessDialog
import api.ApiResult
import app.progress.ProgressHelper
import com.teldarex.R
import com.teldarex.ui.FragLogin
import ext.textOf
import kotlinx.coroutines.delay

suspend fun FragLogin.resendValidation() {
    ProgressHelper.setVisible(this, true)
    // The finally block hides the indicator even when the request or the delay throws or is
    // cancelled.
    val successResult = try {
        // the progress indicator stays visible for at least 300 ms
        val minEnd = 300L + System.currentTimeMillis()
        val requestEmail = textOf(binding.edEmail).trim().toString()
        val result = authViewModel.resendValidation(requestEmail)
        // If the call took 120 ms, remaining is 180 and the coroutine waits 180 ms before
        // continuing.
        val remaining = minEnd - System.currentTimeMillis()
        if (remaining > 0L) {
            delay(remaining)
        }
        result
    } finally {
        ProgressHelper.setVisible(this, false)
    }

    // Only codes 400 and 404 get their own messages; other HTTP errors use the generic handler.
    if (successResult is ApiResult.HttpErrorResult) {
        if(successResult.code == 400) {
            showErrorDialog(getString(R.string.dlg_error_mail_already_verified))
        } else if(successResult.code == 404) {
            showErrorDialog(getString(R.string.error_mail_unknown))
        } else {
            showResponseError(successResult)
        }
    }

    if (successResult is ApiResult.NetworkErrorResult) {
        showResponseError(successResult)
    }

    if (successResult is ApiResult.Success) {
        showSuccessDialog(getString(R.string.success_new_validation_mail_sent))
    }
}
