/*
 * Serves a paged list of stories for a user and mode, and overlays follow and bookmark changes
 * made here onto the loaded items. The cached pager flow is combined with two shared flows of
 * id-to-state maps. When updateFollow or updateBookmark succeeds, it writes its map and emits it
 * again, so the mapped pages change without a reload.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.ViewModel as c0_2
import androidx.lifecycle.SavedStateHandle as y_2
import app.api.FavouredStoriesApi as FavouredStoryApi
import app.api.FollowersApi as FollowerApi
import com.teldarex.model.StoriesMode
import gmbh.wapp.specs.hyped.ApiHolder as ServiceLocator
import androidx.paging.PagingConfig as e1_2
import androidx.paging.Pager as n0_2
import kotlinx.coroutines.flow.combine as g0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.paging.cachedIn
import androidx.paging.map
import api.ApiResult
import api.safeApiCall as apiCall
import paging.StoriesPagingSource
import app.session.SessionManager
import com.kroegerama.kaiteki.architecture.field as savedState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StoriesViewModel(
    savedStateHandle: y_2,
    private val prefs: SessionManager
) : c0_2() {
    val userId by savedStateHandle.savedState<Long?>()
    val mode by savedStateHandle.savedState<StoriesMode?>()

    /**
     * Keyed by author id, this map holds only ids changed through updateFollow, and the same map
     * instance is emitted every time.
     */
    internal val followStates = HashMap<Long, Boolean>()
    /**
     * A replay of 1 plus the initial tryEmit give combine a value at once, since combine emits
     * nothing until every source has emitted.
     */
    internal val followFlow = MutableSharedFlow<Map<Long, Boolean>>(1)
        .also { it.tryEmit(followStates) }

    internal val bookmarkStates = HashMap<Long, Boolean>()
    internal val bookmarkFlow = MutableSharedFlow<Map<Long, Boolean>>(1)
        .also { it.tryEmit(bookmarkStates) }

    /**
     * Pairs the follow map first and the bookmark map second.
     */
    private val combinedFlow = g0_2(followFlow, bookmarkFlow, ::Pair)

    val pagingFlow = g0_2(
        (
            n0_2(
                config = e1_2(pageSize = 20, initialLoadSize = 50),
                pagingSourceFactory = {
                    // Without a passed user id (or with -1) the stored user id is used
                    StoriesPagingSource(
                        (if ((userId ?: -1L) != -1L) userId else prefs.getUserId()) ?: -1L,
                        mode ?: StoriesMode.Stories,
                        null
                    )
                }
            ).flow
                .cachedIn(viewModelScope)
        ),
        combinedFlow
    ) { paging, follow ->
        paging.map {
            // Example: with followStates {7: true}, a story by author 7 gets isFollowedByMe true,
            // and other stories keep their loaded values.
            val authorId = it.author?.id ?: -1L
            it.copy(
                author = if (follow.first.containsKey(authorId))
                    it.author?.copy(isFollowedByMe = follow.first[authorId])
                else it.author,
                isFavouredByMe = if (follow.second.containsKey(it.id))
                    follow.second[it.id]
                else it.isFavouredByMe
            )
        }
    }

    /**
     * The map changes only on ApiResult.Success, and a failed call is returned with the state
     * untouched.
     */
    suspend fun updateBookmark(id: Long, bookmarked: Boolean): ApiResult<Unit> =
        apiCall {
            return@apiCall if (bookmarked)
                ServiceLocator.get<FavouredStoryApi>().favourStory(id)
            else
                ServiceLocator.get<FavouredStoryApi>().unfavourStory(id)
        }.also {
            if (it is ApiResult.Success) {
                bookmarkStates[id] = bookmarked
                viewModelScope.launch {
                    // A SharedFlow does not skip equal values, so emitting the same mutated map
                    // instance still reaches the combine.
                    bookmarkFlow.emit(bookmarkStates)
                }
            }
        }

    suspend fun updateFollow(id: Long, follow: Boolean): ApiResult<Unit> =
        apiCall {
            return@apiCall if (follow)
                ServiceLocator.get<FollowerApi>().follow(id)
            else
                ServiceLocator.get<FollowerApi>().unfollow(id)
        }.also {
            if (it is ApiResult.Success) {
                followStates[id] = follow
                viewModelScope.launch {
                    followFlow.emit(followStates)
                }
            }
        }
}
