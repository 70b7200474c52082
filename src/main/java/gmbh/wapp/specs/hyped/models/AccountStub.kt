/*
 * Holds email, password and username as one JSON object for Moshi, and each one decodes as null
 * when its key is absent.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountStub(
    @Json(name = "email")
    @JvmField
    val email: String? = null,
    @Json(name = "password")
    @JvmField
    val password: String? = null,
    @Json(name = "username")
    @JvmField
    val username: String? = null
)
