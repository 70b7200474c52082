/*
 * Passes a story vote to the view model's voteInternal with blocking and blockFirst both false,
 * returning nothing.
 */
package app.viewmodel.work

import com.teldarex.viewmodel.VoteViewModel
import gmbh.wapp.specs.hyped.models.RateStoryVoting

suspend fun VoteIgnoreResponse(
    viewModel: VoteViewModel,
    storyId: Long,
    voting: RateStoryVoting,
) {
    viewModel.voteInternal(
        storyId = storyId,
        votingType = voting,
        blocking = false,
        blockFirst = false
    )
}
