/*
 * Holds email and password as one JSON object through Moshi, and either one may decode as null.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    @Json(name = "email")
    @JvmField
    val email: String? = null,
    @Json(name = "password")
    @JvmField
    val password: String? = null
)
