package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are premium and followedByMe, not the is-prefixed keys User reads, so keep them
 * distinct.
 */
@JsonClass(generateAdapter = true)
data class UserShort(

    @Json(name = "id") val id: Long? = null,
    @Json(name = "displayname") val displayname: String? = null,
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @Json(name = "verified") val verified: Boolean? = null,
    @Json(name = "premium") val premium: Boolean? = null,
    @Json(name = "followedByMe") val followedByMe: Boolean? = null
)
