/*
 * Serves a paged user list for one user and follow mode, and overlays follow changes made here
 * onto it. The user id and mode come from saved state and are read whenever the pager builds a new
 * paging source. Cached pages are combined with a shared follow-state map. A successful
 * updateFollow re-emits that map, so cached items are re-mapped without reloading.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import api.ApiResult
import api.safeApiCall as safeCall
import com.teldarex.model.FollowMode
import com.kroegerama.kaiteki.architecture.field
import gmbh.wapp.specs.hyped.ApiHolder.get as resolve
import app.api.FollowersApi as FollowerApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import paging.FollowersPagingSource
import app.session.SessionManager

class FollowerViewModel(
    handle: SavedStateHandle,
    private val prefs: SessionManager
) : ViewModel() {
    private var userId: Long? by handle.field()
    private var mode: FollowMode? by handle.field()
    private val followStates = hashMapOf<Long, Boolean>()
    /**
     * Replay of one plus this initial emit lets combine produce pages at once; without it the list
     * would stay empty until the first follow change.
     */
    private val followStateFlow = MutableSharedFlow<Map<Long, Boolean>>(replay = 1).apply {
        tryEmit(followStates)
    }

    @JvmField
    val pagedUsers = combine(
        Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 50,
            ), pagingSourceFactory = {
                // Without a user id argument, the id stored in prefs is used
                FollowersPagingSource(
                    userId = userId?.takeIf { it != -1L } ?: prefs.userId ?: -1,
                    mode = mode ?: FollowMode.Followers,
                    null
                )
            }
        ).flow.cachedIn(viewModelScope),
        followStateFlow
    ) { pagingData, idFollowState ->
        pagingData.map {
            val id = it.id ?: -1
            if (idFollowState.containsKey(id)) {
                it.copy(isFollowedByMe = idFollowState[id])
            } else it
        }
    }

    suspend fun updateFollow(
        forUserId: Long,
        isFollowing: Boolean
    ): ApiResult<Unit> {
        val result = safeCall {
            if (isFollowing) {
                resolve<FollowerApi>().follow(forUserId)
            } else {
                resolve<FollowerApi>().unfollow(forUserId)
            }
        }
        // Failed calls leave the overlay unchanged, and the caller still gets the error result.
        if (result is ApiResult.Success) {
            followStates[forUserId] = isFollowing
            followStateFlow.tryEmit(followStates)
        }
        return result
    }
}
