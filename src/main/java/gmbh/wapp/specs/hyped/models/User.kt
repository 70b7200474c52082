package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a response missing any key still decodes, and
 * callers must handle null for each. Wire keys here are isPremium and isFollowedByMe, unlike
 * UserShort.
 */
@JsonClass(generateAdapter = true)
data class User(

    @Json(name = "id") val id: Long? = null,
    @Json(name = "account") val account: Account? = null,
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @Json(name = "displayname") val displayname: String? = null,
    @Json(name = "verified") val verified: Boolean? = null,
    @Json(name = "xp") val xp: Int? = null,
    @Json(name = "nextLevelXP") val nextLevelXP: Int? = null,
    @Json(name = "currentLevelXPStart") val currentLevelXPStart: Int? = null,
    @Json(name = "currentLevel") val currentLevel: Int? = null,
    @Json(name = "followerCount") val followerCount: Int? = null,
    @Json(name = "followedCount") val followedCount: Int? = null,
    @Json(name = "storyCount") val storyCount: Int? = null,
    @Json(name = "isPremium") val isPremium: Boolean? = null,
    @Json(name = "isFollowedByMe") val isFollowedByMe: Boolean? = null,
    @Json(name = "blockingReason") val blockingReason: String? = null,
    @Json(name = "blockedAt") val blockedAt: Long? = null,
    @Json(name = "createdAt") val createdAt: Long? = null
)
