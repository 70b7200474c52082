package com.teldarex.viewmodel

import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.User

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

import app.session.SessionManager
import app.session.UserUpdater
import app.viewmodel.work.CountdownTicker
import com.teldarex.model.LocalUserInfo

class MainViewModel(
    @JvmField
    val prefs: SessionManager,
    private val userUpdater: UserUpdater
) : ViewModel() {

    val user: LiveData<User?> = prefs.observeUserInfo().map { it?.user }
    val assets: LiveData<Assets?> = prefs.observeUserInfo().map { it?.assets }

    // Remaining boost time, or null when no boost is running
    val boostRemaining: SharedFlow<String?> = assets.asFlow().transformLatest { current ->
        val seconds = current?.activeXpBoostTimeUntil
        if (seconds == null) {
            emit(null)
        } else {
            // transformLatest cancels a running countdown when new assets arrive, so only the
            // latest value counts down.
            emitAll(CountdownTicker(seconds.toLong()).makeFlowUntil())
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    // Emits the remaining time once per second until it runs out
    private fun countdown(seconds: Long): Flow<String> = flow {
        // For 90 seconds this emits "01:30" down to "00:00", 91 values. There is no wait after
        // zero, so the flow ends right away.
        for (remaining in seconds downTo 0) {
            emit(DateUtils.formatElapsedTime(remaining))
            if (remaining > 0) delay(1000)
        }
    }

    /**
     * A null value counts as not boosted.
     */
    fun isBoosted() = prefs.isProtected() == true

    fun clearBoost() {
        userUpdater.setBoost(false)
    }

    val userId: Long?
        get() = prefs.userId

    // The names the screens and their callbacks read these under.
    @JvmField
    val session = prefs

    @JvmField
    val userLiveData = user

    @JvmField
    val assetsLiveData = assets

    @JvmField
    val userAssets = assets

    @JvmField
    val localUser: LiveData<LocalUserInfo?> = prefs.observeUserInfo()

    val boostStatus get() = boostRemaining

    fun isProtectedMode() = isBoosted()

    /** Fetches the user and their assets anew. */
    fun refresh() {
        userUpdater.setUpdating(true)
    }

    /** The user loading state that AcMain shows a retry snackbar for. */
    val uiState get() = userUpdater

    fun onFabClicked() = refresh()

    fun toggle() = refresh()
}
