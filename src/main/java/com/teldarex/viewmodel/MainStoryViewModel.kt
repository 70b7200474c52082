/*
 * Serves a paged story list with local edits layered over it. Pages from the paging source are
 * cached in the view model scope, then combined with the latest values of three replayed flows:
 * hidden story ids, author follow flags and story favourite flags. Each new value from those flows
 * reruns the filter and mapping over the cached pages without reloading. Changes to the sets reach
 * the list only once the matching flow emits again.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import app.feed.FeedItem as StoryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import paging.SwiperPagingSource as StoryPagingSource

import api.safeApiCall
import app.viewmodel.work.BookmarkOverwriteCall
import app.viewmodel.work.FollowOverwriteCall
import app.viewmodel.work.SendStoryCall
import gmbh.wapp.specs.hyped.models.Story
import retrofit2.Response

import app.session.SessionManager

class MainStoryViewModel(
    prefs: SessionManager
) : ViewModel() {

    var currentStory: String? by prefs::currentStory

    val hiddenIds = hashSetOf<Long>()
    /**
     * Replay of one plus the initial emit gives combine a value from every flow, since it emits
     * nothing until all three have emitted.
     */
    val hiddenIdsFlow = MutableSharedFlow<Set<Long>>(replay = 1).apply { tryEmit(hiddenIds) }

    val userFlags = hashMapOf<Long, Boolean>()
    val userFlagsFlow = MutableSharedFlow<Map<Long, Boolean>>(replay = 1).apply { tryEmit(userFlags) }

    val storyFlags = hashMapOf<Long, Boolean>()
    val storyFlagsFlow = MutableSharedFlow<Map<Long, Boolean>>(replay = 1).apply { tryEmit(storyFlags) }

    val combinedFlow = combine(
        hiddenIdsFlow,
        userFlagsFlow,
        storyFlagsFlow,
        ::Triple
    )

    // Drops hidden stories and applies the locally known follow and favourite flags
    val page: Flow<PagingData<StoryItem>> = Pager(PagingConfig(pageSize = 10, initialLoadSize = 20)) {
        // Keeps the newest source the pager builds so other code can reach it; a later source
        // replaces the earlier one.
        StoryPagingSource().also { pagingSource = it }
    }.flow.cachedIn(viewModelScope).combine(combinedFlow) { pagingData, (hidden, followed, favoured) ->
        pagingData
            .filter { story -> story.storyId !in hidden }
            .map { story ->
                val authorId = story.author?.id ?: -1L
                // Authors absent from the map keep their loaded follow state; a story without an
                // author looks up -1 and keeps a null author.
                val updatedAuthor = if (followed.containsKey(authorId)) {
                    story.author?.copy(isFollowedByMe = followed[authorId])
                } else {
                    story.author
                }

                val updated = if (favoured.containsKey(story.storyId)) {
                    story.copy(author = updatedAuthor, isFavouredByMe = favoured[story.storyId])
                } else {
                    story.copy(author = updatedAuthor)
                }

                // Ad entries become an ad item keyed by story id, or -1 when the id is null.
                if (updated.isAd == true) StoryItem.AdItem(updated.storyId ?: -1L) else StoryItem.StoryItem(updated)
            }
    }

    fun filterId(id: Long) {
        hiddenIds.add(id)

        // Emits the same set instance again; a shared flow does not skip repeated values, so the
        // list is refiltered even when the id was already hidden.
        viewModelScope.launch { hiddenIdsFlow.emit(hiddenIds) }
    }

    @JvmField
    var pagingSource: StoryPagingSource? = null

    // The names the start screen, the new-story sheet and their callbacks use.
    @JvmField
    val currentStoryRef = this::currentStory

    val pageFlow get() = page

    fun hideStory(id: Long) = filterId(id)

    // The names under which the start screen's reload (StoryReloadFunction) clears the sets.
    @JvmField
    val stories = hiddenIds

    @JvmField
    val storyPositions = userFlags

    @JvmField
    val storyChanges = storyFlags

    /** An ad card put off with "later": it leaves the stack like a read story. */
    fun select(id: Long) = filterId(id)

    /** Publishes a story; [useStoryBoost] spends one of the user's story boosts on it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendStory(text: String, useStoryBoost: Boolean) =
        safeApiCall { SendStoryCall(text, useStoryBoost).run() as Response<Story> }

    /**
     * Hands the whole view model to the call.
     */
    suspend fun publishBookmarks() = BookmarkOverwriteCall(this).run()

    suspend fun publishFollows() = FollowOverwriteCall(this).run()
}
