package app.ui.callbacks

import app.api.ReportsApi as ReportApi
import app.di.showResponseError
import app.loading.withProgressAndContext
import app.di.showSuccessDialog
import app.ui.binding.RadioFormBinding
import com.teldarex.R
import com.teldarex.ui.BSStoryOptions
import api.ApiResult
import api.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import gmbh.wapp.specs.hyped.models.ReportReason

private suspend fun BSStoryOptions.sendReport(id: Long, reason: ReportReason) {
    val r = withProgressAndContext {
        // The form is read inside the call. _binding!! and the cast throw if the binding is
        // missing or is not a RadioFormBinding.
        safeApiCall {
            // a message is only sent for the OTHER reason and when it is not blank
            val msg = (_binding!! as RadioFormBinding).edReason.textString()
                .takeIf { reason == ReportReason.OTHER && !it.isBlank() }
            // A null message means the report carries only its reason.
            api<ReportApi>().reportStory(null, id, reason, msg)
        }
    }

    if (r is ApiResult.HttpErrorResult || r is ApiResult.NetworkErrorResult) showResponseError(r)
    if (r is ApiResult.Success) {
        // The dialog and u0() run only on success.
        showSuccessDialog(getString(R.string.success_report))
        dismiss()
    }
}

/** Reports the sheet's story [id] for [reason]: the block the sheet's send button launches. */
class SendReportContinuation(
    private val sheet: BSStoryOptions,
    private val id: Long,
    private val reason: ReportReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.sendReport(id, reason)
}
