/*
 * Stores, loads and refreshes the token response that a JWTInterceptor uses for requests tagged
 * with the TokenAuth scheme. save keeps ApiAuthInterceptor's token in step with the stored
 * response, and refresh asks authApi for a new one.
 */
package app.auth

import gmbh.wapp.specs.hyped.ApiHolder as Container
import com.kroegerama.kaiteki.retrofit.jwt.JWTInterceptor
import app.session.SessionManager
import gmbh.wapp.specs.hyped.ApiAuthInterceptor
import gmbh.wapp.specs.hyped.models.TokenResponse
import okhttp3.Request

class TokenAuthStore(private val prefs: SessionManager) : JWTInterceptor.Callbacks<TokenResponse> {

    // Only requests tagged with the "TokenAuth" scheme are handled by this store
    override fun matches(request: Request): Boolean =
        request.headers("X-OpenAPI-Auth-Name").contains("TokenAuth")

    override suspend fun load(): TokenResponse? = prefs.token

    override suspend fun save(response: TokenResponse) {
        val token = response.token
        // A response without a token drops the TokenAuth entry rather than keeping an old token.
        if (token == null) {
            ApiAuthInterceptor.Companion.remove("TokenAuth")
        } else {
            ApiAuthInterceptor.Companion.setToken(token)
        }
        prefs.token = response
    }

    override suspend fun clear() {
        prefs.logout(true)
    }

    override fun accessToken(stored: TokenResponse): String =
        stored.token ?: ""

    override suspend fun refresh(stored: TokenResponse): TokenResponse? {
        val refreshToken = stored.refreshToken ?: ""
        // Retrofit's body() is null for an unsuccessful response, so refresh then returns null.
        return Container.authApi.refreshToken(refreshToken).body()
    }
}
