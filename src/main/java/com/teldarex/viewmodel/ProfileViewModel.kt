/*
 * Holds the data behind a profile screen: one user plus paged lists of trophies, stories,
 * favourite stories, followers and follows. The user is parsed once from a JSON string kept in
 * saved state. If there is none, userState mirrors the session's observed user info. If there is
 * one, userState gets that user at once and then a fresh copy from the users API. userId is
 * derived from that user or the session, is fixed on first read and feeds every paging source.
 * Each paging flow is cached in the view-model scope.
 */
package com.teldarex.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldarex.model.FollowMode
import com.teldarex.model.StoriesMode
import gmbh.wapp.specs.hyped.models.Trophy
import gmbh.wapp.specs.hyped.models.User
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.api.UsersApi as UserApi
import logging.Logger
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import com.kroegerama.kaiteki.architecture.field as delegate
import app.session.JsonAdapters
import app.session.SessionManager
import paging.FollowersPagingSource
import paging.StoriesPagingSource
import paging.TrophiesPagingSource

class ProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val prefs: SessionManager,
    private val json: JsonAdapters
) : ViewModel() {

    private var userJson: String? by savedStateHandle.delegate()

    /**
     * Parsed lazily and only once, so later changes to userJson are not seen; a null string gives
     * a null user.
     */
    private val user: User? by lazy {
        userJson?.let {
            json.userAdapter.fromJson(it)
        }
    }

    // Falls back to the logged-in user's id when no valid id was passed
    val userId: Long by lazy {
        // Example: a passed user with id -1 is treated as absent, so the session id is used, and
        // -1 results if that is null too.
        user?.id.takeIf { it != null && it != -1L }
            ?: prefs.getUserId()
            ?: -1L
    }

    /**
     * Replay of 1 with no extra buffer and DROP_OLDEST, so new collectors get the latest user and
     * emit never suspends.
     */
    private val _userState = MutableSharedFlow<User?>(1, 0, BufferOverflow.DROP_OLDEST)
    val userState: SharedFlow<User?> = _userState.asSharedFlow()

    /**
     * Read once from the raw saved-state key at construction.
     */
    val isUserJsonMissing = savedStateHandle.get<String>("userJson") == null

    init {
        viewModelScope.launch {
            val user = user
            if (user == null) {
                // The LiveData-backed flow keeps this coroutine mirroring session changes until
                // the scope is cancelled; updateUser does nothing in this case.
                _userState.emitAll(prefs.observeUserInfo().asFlow().map { it?.user })
            } else {
                // Emitting the passed user first gives the screen data before the network refresh
                // in updateUser replaces it.
                _userState.emit(user)
            }
        }
        updateUser()
    }

    private val _trophyState = MutableSharedFlow<Trophy>(1, 0, BufferOverflow.DROP_OLDEST)
    val trophyState: SharedFlow<Trophy> = _trophyState.asSharedFlow()

    // The name ProfileTrophyHandler passes trophies in under.
    @JvmField
    internal val trophyChannel = _trophyState

    /**
     * Page and initial load sizes of Int.MAX_VALUE ask for the whole list in one load.
     */
    val trophies =
        Pager(
            PagingConfig(Int.MAX_VALUE, initialLoadSize = Int.MAX_VALUE),
            pagingSourceFactory = { TrophiesPagingSource(userId, 5, ProfileTrophyHandler(this)) }
        )
            .flow
            .cachedIn(viewModelScope)

    /**
     * Refreshes only a user passed in through saved state, using its parsed id rather than userId.
     * A null response body is ignored, and any thrown error is logged without changing userState.
     */
    fun updateUser() {
        val cur = user?.id ?: return
        viewModelScope.launch {
            runCatching {
                (ApiClient.apiCache.getOrPut(UserApi::class.java) {
                    ApiClient.retrofit.create(UserApi::class.java)
                } as UserApi).getUser(cur)
            }
                .onSuccess { response -> response.body()?.let { _userState.emit(it) } }
                .onFailure { Logger.error(it) }
        }
    }

    /**
     * The factory runs again on each refresh and reads the lazily fixed userId, so every reload
     * targets the same user.
     */
    val stories = Pager(
        PagingConfig(20, initialLoadSize = 50),
        pagingSourceFactory = { StoriesPagingSource(userId, StoriesMode.Stories, 5) }
    ).flow.cachedIn(viewModelScope)

    val favouriteStories = Pager(
        PagingConfig(20, initialLoadSize = 50),
        pagingSourceFactory = { StoriesPagingSource(userId, StoriesMode.Favourites, 5) }
    ).flow.cachedIn(viewModelScope)

    val followers = Pager(
        PagingConfig(20, initialLoadSize = 50),
        pagingSourceFactory = { FollowersPagingSource(userId, FollowMode.Followers, 5) }
    ).flow.cachedIn(viewModelScope)

    val follows = Pager(
        PagingConfig(20, initialLoadSize = 50),
        pagingSourceFactory = { FollowersPagingSource(userId, FollowMode.Follows, 5) }
    ).flow.cachedIn(viewModelScope)

    // The name the profile screen's callbacks use for updateUser.
    fun reload() = updateUser()

    // The name the profile screen's reset action uses for updateUser.
    fun reset() = updateUser()
}
