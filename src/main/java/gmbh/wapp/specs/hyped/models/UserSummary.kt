/*
 * Holds a user summary that a Moshi-generated adapter maps to JSON, with an email, a state string
 * and two Long timestamps, and each field is null when its key is absent.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSummary(

    @JvmField
    @Json(name = "id") val id: Long? = null,
    @JvmField
    @Json(name = "displayname") val displayname: String? = null,
    @JvmField
    @Json(name = "email") val email: String? = null,
    @JvmField
    @Json(name = "state") val state: String? = null,
    @JvmField
    @Json(name = "registeredAt") val registeredAt: Long? = null,
    @JvmField
    @Json(name = "lastStoryAt") val lastStoryAt: Long? = null
)
