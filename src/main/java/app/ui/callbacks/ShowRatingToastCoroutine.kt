package app.ui.callbacks

import android.widget.Toast
import com.teldarex.ui.DlgVotingResult
import kotlinx.coroutines.flow.first as awaitValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun DlgVotingResult.ShowRatingToastCoroutine() {
    val votingResult = votingResultViewModel.rating.awaitValue()

    // Nothing is shown when the awaited rating is null; the toast lists down votes, up votes, then
    // hypes.
    votingResult?.let { rating ->
        val text = "${rating.downVoteCount} ✖  •  ${rating.upVoteCount} ✔  •  ${rating.hypeCount} \u2A53"
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The voting result's hidden toast as a block to launch: [ShowRatingToastCoroutine] on [dialog].
 * The continuation argument of the compiled lambda form is unused.
 */
class ShowRatingToastCoroutine(
    private val dialog: DlgVotingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.ShowRatingToastCoroutine()
}
