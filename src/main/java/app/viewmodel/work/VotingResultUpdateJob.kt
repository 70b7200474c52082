package app.viewmodel.work

import app.api.RatingsApi
import logging.Logger as Logger2
import androidx.lifecycle.viewModelScope
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.launch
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
            ApiHolder.getApi(RatingsApi::class.java).getRating(storyId)
        } catch (t: Throwable) {
            Logger2.error(t)
            null
        }
        // A thrown request and a response without a body both emit no rating event.
        response?.body()?.let { rating ->
            viewModel.ratingEvents.emit(rating)
        }
        // Reset on every pass, failures included, before the 10-second wait.
        viewModel.loadingFlow.emit(false)
        delay(10_000)
    }
}

/** Starts VotingResultUpdateJob in the view model's scope; the view model is written in Java. */
fun VotingResultViewModel.startVotingResultUpdates(storyId: Long) =
    viewModelScope.launch { VotingResultUpdateJob(this, this@startVotingResultUpdates, storyId) }
