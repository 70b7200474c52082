package app.viewmodel.work

import app.api.RatingsApi
import logging.Logger2
import com.teldarex.viewmodel.VotingResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls the rating every 10 seconds while the scope is active.
suspend fun VotingResultUpdateJob(
    scope: CoroutineScope,
    viewModel: VotingResultViewModel,
    storyId: Long
) {
    while (scope.isActive) {
        viewModel.loadingFlow.emit(true)
        val response = try {
            RatingsApi.getRating(storyId)
        } catch (t: Throwable) {
            Logger2.error(t)
            null
        }
        // A thrown request and a response without a body both emit no rating event.
        response?.body?.let { rating ->
            viewModel.ratingEvents.emit(rating)
        }
        // Reset on every pass, failures included, before the 10-second wait.
        viewModel.loadingFlow.emit(false)
        delay(10_000)
    }
}
