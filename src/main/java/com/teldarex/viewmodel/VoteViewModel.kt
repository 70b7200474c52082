/*
 * Sends story votes to the ratings API through retrySuspend and turns a successful rating into
 * flows the UI collects: reward events, a replayed rating submission, block progress and the
 * blocked flag. voteInternal first optionally starts the block, then calls the API, tracks the
 * vote, marks the user as updating and emits any reward. In blocking mode it also publishes the
 * rating and launches a VoteUpdateJob in viewModelScope, replacing any earlier job. resetVote
 * cancels that job and replaces the replayed rating with null, while blockRating runs on its own
 * for about 1.5 seconds.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RatingsApi as RatingApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import com.teldarex.controller.MixPanel
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.Rating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import api.ApiResult
import api.retrySuspend
import app.session.UserUpdater
import app.di.orZero as unboxOrZero
import voting.RatingSubmission
import voting.RewardState
import app.viewmodel.work.VoteUpdateJob
import app.viewmodel.work.VoteBookmarkOverwrite
import app.viewmodel.work.VoteIgnoreResponse

class VoteViewModel(
    private val userUpdater: UserUpdater,
    private val mixPanel: MixPanel
) : ViewModel() {
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the update job of the latest blocking vote, which is cancelled before a new one starts
     * and by resetVote.
     */
    private var voteUpdateJob: Job? = null

    /**
     * replay = 1 lets a collector that subscribes late still get the current rating, and a null
     * value stands for no rating shown.
     */
    private val _ratingResults = MutableSharedFlow<RatingSubmission?>(replay = 1)
    private val _isVoting = MutableStateFlow(false)

    val ratingResultsFlow: SharedFlow<RatingSubmission?> = _ratingResults.asSharedFlow()
    val isVoting: MutableStateFlow<Boolean> get() = _isVoting

    // The name the update jobs of app/viewmodel/work publish results under.
    internal val ratingResults get() = _ratingResults

    /**
     * Has no replay or buffer, so a reward emitted while nothing collects is lost.
     */
    private val _rewardEvents = MutableSharedFlow<RewardState>()
    val rewardEventsFlow: SharedFlow<RewardState> = _rewardEvents.asSharedFlow()

    /**
     * replay = 1 gives new collectors the last progress value, or NaN once the block is over.
     */
    private val _progressEvents = MutableSharedFlow<Double>(replay = 1)

    val progressFlow: SharedFlow<Double> =
        _progressEvents.asSharedFlow()

    /**
     * Buffers at most one pending event and drops newer ones while that one waits.
     */
    private val _blockEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val blockEventsFlow: SharedFlow<Unit> = _blockEvents.asSharedFlow()

    var blocked = false
        private set

    /**
     * Triggers voting. If blocking == true, will wait for the result submission etc.
     * Else it will just update the users reward state.
     */
    suspend fun voteInternal(
        storyId: Long,
        votingType: RateStoryVoting,
        blocking: Boolean,
        blockFirst: Boolean
    ): ApiResult<Rating> {
        // blockRating runs inside the action, so each time retrySuspend invokes the action, a new
        // 1.5 s block starts.
        val result = retrySuspend(
            action = {
                if (blockFirst) {
                    blockRating()
                }
                ApiClient.service<RatingApi>().rateStory(storyId, votingType)
            },
        )
        // Failures go back to the caller before any tracking, user update or reward.
        if (result !is ApiResult.Success) return result
        val rating = result.value
        val event = when (votingType) {
            RateStoryVoting.UPVOTE -> MixPanel.Event.VoteTrue
            RateStoryVoting.DOWNVOTE -> MixPanel.Event.VoteFalse
            RateStoryVoting.HYPED -> MixPanel.Event.VoteHyped
        }
        mixPanel.track(event)
        // Runs for every successful vote, blocking or not.
        userUpdater.setUpdating(true)
        // A null rating, reward or count counts as 0; for example, 5 XP and null coins give
        // RewardState(xp = true, coins = false).
        val isXpReward = rating?.votingReward?.addedXPs.unboxOrZero() > 0
        val isCoinReward = rating?.votingReward?.addedCoins.unboxOrZero() > 0

        if (isXpReward || isCoinReward) {
            _rewardEvents.emit(RewardState(xp = isXpReward, coins = isCoinReward))
        }

        if (!blocking) return result

        // A null rating publishes null.
        _ratingResults.emit(rating?.let { RatingSubmission(it, votingType) })
        val votingReward = rating?.votingReward
        voteUpdateJob?.cancel()
        voteUpdateJob = viewModelScope.launch {
            VoteUpdateJob(
                scope = this,
                viewModel = this@VoteViewModel,
                storyId = storyId,
                reward = votingReward,
                voting = votingType
            )
        }
        return result
    }

    /**
     * Sets blocked at once and clears it only after the final NaN has been emitted.
     */
    fun blockRating() {
        blocked = true
        val start = System.currentTimeMillis()
        val duration = 1_500
        val end = start + duration
        viewModelScope.launch {
            // Publishes the blocking progress every 20 ms, then NaN once the block is over
            _progressEvents.emitAll(flow {
                while (currentCoroutineContext().isActive) {
                    val now = System.currentTimeMillis()
                    if (now > end) break
                    val elapsed = now - start
                    // Example: a check at 750 ms gives 750 / 1500 = 0.5; the loop stops at the
                    // first check after 1500 ms.
                    val progress = (elapsed.toDouble() / duration).coerceIn(0.0, 1.0)
                    emit(progress)
                    delay(20)
                }
                emit(Double.NaN)
                blocked = false
            })
        }
    }

    fun resetVote() {
        voteUpdateJob?.cancel()
        voteUpdateJob = null
        // With no extra buffer, tryEmit writes null into the replay slot, so new collectors see no
        // rating.
        _ratingResults.tryEmit(null)
    }

    /** A swipe's vote: sent in the background, without a rating shown or an update job. */
    fun vote(storyId: Long, voting: RateStoryVoting) =
        viewModelScope.launch { VoteIgnoreResponse(this@VoteViewModel, storyId, voting) }

    /** The bookmark of the story whose rating is shown, after the user toggled it. */
    suspend fun updateBookmark(bookmarked: Boolean) = VoteBookmarkOverwrite(this, bookmarked).bookmarkOverwrite()
}
