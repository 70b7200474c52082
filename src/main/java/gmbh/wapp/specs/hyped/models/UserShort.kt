/*
 * Holds a short user record that a Moshi-generated adapter maps to JSON, and any key that is
 * missing decodes to null. Its premium and follow flags use the keys premium and followedByMe, not
 * those in User.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserShort(

    @JvmField
    @Json(name = "id") val id: Long? = null,
    @JvmField
    @Json(name = "displayname") val displayname: String? = null,
    @JvmField
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @JvmField
    @Json(name = "verified") val verified: Boolean? = null,
    @JvmField
    @Json(name = "premium") val premium: Boolean? = null,
    @JvmField
    @Json(name = "followedByMe") val followedByMe: Boolean? = null
)
