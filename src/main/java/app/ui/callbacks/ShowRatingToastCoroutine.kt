package app.ui.callbacks

import android.widget.Toast
import com.teldarex.ui.DlgVotingResult
import util.awaitValue

suspend fun DlgVotingResult.ShowRatingToastCoroutine() {
    val votingResult = votingResultViewModel.rating.awaitValue()

    // Nothing is shown when the awaited rating is null; the toast lists down votes, up votes, then
    // hypes.
    votingResult?.let { rating ->
        val text = "${rating.downVoteCount} ✖  •  ${rating.upVoteCount} ✔  •  ${rating.hypeCount} \u2A53"
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
