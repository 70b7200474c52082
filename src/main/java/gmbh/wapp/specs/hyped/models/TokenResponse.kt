/*
 * Carries the token, refresh token and identifier strings decoded by Moshi; each is null when its
 * key is absent.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `TokenResponse`.
 */
data class TokenResponse(
    @JvmField
    @Json(name = "token") val token: String? = null,
    @JvmField
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @JvmField
    @Json(name = "identifier") val identifier: String? = null
)
