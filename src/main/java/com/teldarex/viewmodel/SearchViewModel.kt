/*
 * Exposes a paged user search driven by the saved "query" value and overlays follow changes made
 * on this screen onto the loaded pages. Each new query restarts a Pager. The cached paging stream
 * is combined with a replaying flow of a follow-state map, so each successful updateFollow re-maps
 * the already loaded users without reloading them.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.api.FollowersApi as FollowerApi
import gmbh.wapp.specs.hyped.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import paging.SearchPagingSource
import api.ApiResult
import api.safeApiCall

class SearchViewModel(@JvmField val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val followStates = HashMap<Long, Boolean>()
    /**
     * Replay of one, filled in init, gives combine an initial value, so the list emits before any
     * follow change.
     */
    private val followStatesFlow = MutableSharedFlow<Map<Long, Boolean>>(replay = 1)

    init {
        followStatesFlow.tryEmit(followStates)
    }

    val query: Flow<String> =
        savedStateHandle.getLiveData<String>("query").asFlow()

    val pagedUsers: Flow<PagingData<User>> = query
        .flatMapLatest { name ->
            Pager(PagingConfig(pageSize = 20, initialLoadSize = 50)) {
                SearchPagingSource(name)
            }.flow
        }
        .cachedIn(viewModelScope)
        // Overlay follow states changed in this screen onto the paged users
        .combine(followStatesFlow) { pagingData, followStates ->
            pagingData.map { user ->
                val id = user.id ?: -1L
                if (followStates.containsKey(id)) {
                    user.copy(isFollowedByMe = followStates[id])
                } else {
                    user
                }
            }
        }

    suspend fun updateFollow(profileId: Long, isFollowedByMe: Boolean): ApiResult<Unit> {
        val result = safeApiCall<Unit> {
            val api = ApiClient.service<FollowerApi>()
            if (isFollowedByMe) {
                api.follow(profileId)
            } else {
                api.unfollow(profileId)
            }
        }

        // On failure the map is left unchanged, so the list keeps the server's value.
        if (result is ApiResult.Success) {
            followStates[profileId] = isFollowedByMe
            // A SharedFlow does not skip equal values, so re-emitting the same map instance still
            // triggers the combine.
            followStatesFlow.tryEmit(followStates)
        }

        return result
    }
}
