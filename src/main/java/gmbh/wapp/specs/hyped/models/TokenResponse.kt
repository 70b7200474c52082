package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three values may be null, so callers must check token before use.
 */
@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `TokenResponse`.
 */
data class TokenResponse(
    @Json(name = "token") val token: String? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @Json(name = "identifier") val identifier: String? = null
)
