/*
 * Backs the login screen. Each suspend call runs an account request through safeApiCall and hands
 * the resulting ApiResult back to the caller. On success, login also saves the returned token into
 * SessionManager, and the screen's mode is kept in the SavedStateHandle.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.teldarex.ui.FragLogin
import app.api.AuthApi
import gmbh.wapp.specs.hyped.models.LoginData
import gmbh.wapp.specs.hyped.models.TokenResponse
import api.safeApiCall as ApiCaller
import api.ApiResult
import gmbh.wapp.specs.hyped.ApiHolder as ApiServices
import app.session.SessionManager
import com.kroegerama.kaiteki.architecture.field as savedState
import api.safeApiCall
import app.viewmodel.work.ForgotPasswordCall
import app.viewmodel.work.RegisterCall
import app.viewmodel.work.ResendValidationCall
import retrofit2.Response

class AuthViewModel(handle: SavedStateHandle, private val prefs: SessionManager) : ViewModel() {

    /**
     * Delegated to the SavedStateHandle, so the chosen mode is restored after the view model is
     * recreated from saved state.
     */
    var mode: FragLogin.Mode? by handle.savedState()

    suspend fun login(email: String, password: String): ApiResult<TokenResponse> {
        val result = ApiCaller { ApiServices.get<AuthApi>().login(LoginData(email, password)) }
        // Only a Success with non-null data updates prefs.token; errors are returned as they are
        // and keep the previous token.
        if (result is ApiResult.Success) {
            result.data?.let { prefs.token = it }
        }
        return result
    }

    // The login screen's other calls, on the account calls of app/viewmodel/work.
    @Suppress("UNCHECKED_CAST")
    suspend fun register(email: String, password: String, username: String): ApiResult<Unit> =
        safeApiCall { RegisterCall(username, email, password).run() as Response<Unit> }

    suspend fun forgotPassword(email: String): ApiResult<Unit> = safeApiCall { ForgotPasswordCall(email).run() }

    suspend fun resendValidation(email: String): ApiResult<Unit> = safeApiCall { ResendValidationCall(email).run() }
}
