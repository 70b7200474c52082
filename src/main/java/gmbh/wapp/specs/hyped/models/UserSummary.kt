package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSummary(

    @Json(name = "id") val id: Long? = null,
    @Json(name = "displayname") val displayname: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "registeredAt") val registeredAt: Long? = null,
    @Json(name = "lastStoryAt") val lastStoryAt: Long? = null
)
