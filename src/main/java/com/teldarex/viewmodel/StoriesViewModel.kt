package com.teldarex.viewmodel

import lifecycle.coroutines.c0_2
import lifecycle.coroutines.y_2
import api.FavouredStoryApi
import api.FollowerApi
import com.teldarex.model.StoriesMode
import di.ServiceLocator
import app.list.e1_2
import app.list.n0_2
import h9.g0_2
import h9.q0_2
import j1.b_2
import k1.a_2
import network.ApiResult
import network.apiCall
import paging.StoriesPagingSource
import app.session.SessionManager
import util.savedState
import y4.eu

class StoriesViewModel(
    savedStateHandle: y_2,
    private val prefs: SessionManager
) : c0_2() {
    val userId by savedStateHandle.savedState<Long?>()
    val mode by savedStateHandle.savedState<StoriesMode?>()

    /**
     * Keyed by author id; holds the last confirmed follow state, which wins over paged data.
     */
    private val followStates = HashMap<Long, Boolean>()
    private val followFlow = q0_2.b<Map<Long, Boolean>>(1)
        .also { it.i(followStates) }

    /**
     * Keyed by story id; holds the last confirmed bookmark state for the favoured flag.
     */
    private val bookmarkStates = HashMap<Long, Boolean>()
    private val bookmarkFlow = q0_2.b<Map<Long, Boolean>>(1)
        .also { it.i(bookmarkStates) }

    private val combinedFlow = g0_2(followFlow, bookmarkFlow, ::Pair)

    val pagingFlow = g0_2(
        b_2.a(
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
            ).c,
            u.d_2.i(this)
        ),
        combinedFlow
    ) { paging, follow ->
        a_2.b(paging) {
            // Stories without an author map to key -1, so they get no follow override unless a
            // state for id -1 was stored.
            val authorId = it.author?.id ?: -1L
            // Only ids present in the state maps are overridden; all other items keep the values
            // loaded by the paging source.
            it.copy(
                author = if (follow.first.containsKey(authorId))
                    it.author?.copy(isFollowedByMe = follow.first[authorId])
                else it.author,
                isFavourededByMe = if (follow.second.containsKey(it.id))
                    follow.second[it.id]
                else it.isFavourededByMe
            )
        }
    }

    suspend fun updateBookmark(id: Long, bookmarked: Boolean): ApiResult<Unit> =
        apiCall {
            return@apiCall if (bookmarked)
                ServiceLocator.get<FavouredStoryApi>().favourStory(id)
            else
                ServiceLocator.get<FavouredStoryApi>().unfavourStory(id)
        }.also {
            // Local state is recorded only after the call succeeds, so a failed request leaves the
            // list showing its earlier value.
            if (it is ApiResult.Success) {
                // The same HashMap instance is passed each time, holding every change made so far.
                bookmarkStates[id] = bookmarked
                eu.a(u.d_2.i(this)) {
                    bookmarkFlow.g(bookmarkStates)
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
            // As with bookmarks, a failed follow or unfollow changes nothing locally.
            if (it is ApiResult.Success) {
                followStates[id] = follow
                eu.a(u.d_2.i(this)) {
                    followFlow.g(followStates)
                }
            }
        }
}
