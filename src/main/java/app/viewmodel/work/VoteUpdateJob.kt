/*
 * Repeatedly fetches a story's rating, attaches the given reward, and emits it with the voting as
 * a RatingSubmission on ratingResults, toggling isVoting around each request.
 */
package app.viewmodel.work

import app.api.RatingsApi
import retrofit2.Response as ApiResult
import gmbh.wapp.specs.hyped.ApiHolder
import voting.RatingSubmission
import logging.Logger as Logger2
import com.teldarex.viewmodel.VoteViewModel
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.Rating
import gmbh.wapp.specs.hyped.models.VotingReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the rating every 10 seconds while the scope is active.
suspend fun VoteUpdateJob(
    scope: CoroutineScope,
    viewModel: VoteViewModel,
    storyId: Long,
    reward: VotingReward?,
    voting: RateStoryVoting,
) {
    while (scope.isActive) {
        viewModel.isVoting.emit(true)
        val ratingResult: ApiResult<Rating>? = try {
            // Any Throwable is logged and becomes null, so one bad round does not end the loop.
            ApiHolder.getApi(RatingsApi::class.java).getRating(storyId)
        } catch (err: Throwable) {
            Logger2.error(err)
            null
        }
        // A failed request emits nothing.
        if (ratingResult != null) {
            // An empty body, for example from an unsuccessful HTTP response, yields null;
            // otherwise the reward replaces votingReward in a copy.
            val rating = ratingResult.body()?.copy(votingReward = reward)
            if (rating == null) {
                viewModel.ratingResults.emit(null)
            } else {
                val result = RatingSubmission(rating = rating, voting = voting)
                viewModel.ratingResults.emit(result)
            }
        }
        // Reset after every round, whether or not a result was emitted.
        viewModel.isVoting.emit(false)
        delay(10_000)
    }
}
