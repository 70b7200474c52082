/*
 * Takes the first value from ratingResults, sets its story's favoured flag to bookmarked, and
 * emits the updated submission back into that flow.
 */
package app.viewmodel.work

import voting.RatingSubmission
import com.teldarex.viewmodel.VoteViewModel
import kotlinx.coroutines.flow.first

class VoteBookmarkOverwrite(
    private val viewModel: VoteViewModel,
    private val bookmarked: Boolean,
) {
    suspend fun bookmarkOverwrite() {
        // A null result leaves the flow untouched.
        val result = viewModel.ratingResults.first() ?: return

        val (rating, voting) = result

        val story = rating.story

        // A null story stays null.
        viewModel.ratingResults.emit(
            value = RatingSubmission(
                rating = rating.copy(
                    story = story?.copy(isFavouredByMe = bookmarked),
                ),
                voting = voting,
            )
        )
    }
}
