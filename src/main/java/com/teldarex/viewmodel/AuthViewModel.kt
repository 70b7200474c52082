package com.teldarex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.teldarex.ui.FragLogin
import gmbh.wapp.specs.hyped.api.AuthApi
import gmbh.wapp.specs.hyped.models.LoginData
import gmbh.wapp.specs.hyped.models.TokenResponse
import network.ApiCaller
import network.ApiResult
import services.ApiServices
import app.session.SessionManager
import state.savedState

class AuthViewModel(handle: SavedStateHandle, private val prefs: SessionManager) : ViewModel() {

    val mode: FragLogin.Mode by handle.savedState()

    suspend fun login(email: String, password: String): ApiResult<TokenResponse> {
        val result = ApiCaller { ApiServices.get<AuthApi>().login(LoginData(email, password)) }
        if (result is ApiResult.Success) {
            // Only a successful result with non-null data replaces the cached token. The result
            // goes back to the caller unchanged either way.
            result.data?.let { prefs.tokenCache = it }
        }
        return result
    }

}
