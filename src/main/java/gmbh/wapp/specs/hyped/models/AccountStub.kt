package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountStub(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "username")
    val username: String? = null
)
