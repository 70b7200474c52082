/*
 * Holds a user record that Moshi reads from and writes to JSON. Each constructor parameter is
 * bound to the JSON key of the same name and becomes null when that key is absent. The body
 * properties copy constructor values into more fields when an instance is built, so copy()
 * recomputes them, but they play no part in equals, hashCode or toString.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(

    @JvmField
    @Json(name = "id") val id: Long? = null,
    @JvmField
    @Json(name = "account") val account: Account? = null,
    @JvmField
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @JvmField
    @Json(name = "displayname") val displayname: String? = null,
    @JvmField
    @Json(name = "verified") val verified: Boolean? = null,
    @JvmField
    @Json(name = "xp") val xp: Int? = null,
    @JvmField
    @Json(name = "nextLevelXP") val nextLevelXP: Int? = null,
    @JvmField
    @Json(name = "currentLevelXPStart") val currentLevelXPStart: Int? = null,
    @JvmField
    @Json(name = "currentLevel") val currentLevel: Int? = null,
    @JvmField
    @Json(name = "followerCount") val followerCount: Int? = null,
    @JvmField
    @Json(name = "followedCount") val followedCount: Int? = null,
    @JvmField
    @Json(name = "storyCount") val storyCount: Int? = null,
    @JvmField
    @Json(name = "isPremium") val isPremium: Boolean? = null,
    @JvmField
    @Json(name = "isFollowedByMe") val isFollowedByMe: Boolean? = null,
    @JvmField
    @Json(name = "blockingReason") val blockingReason: String? = null,
    @JvmField
    @Json(name = "blockedAt") val blockedAt: Long? = null,
    @JvmField
    @Json(name = "createdAt") val createdAt: Long? = null
) {
    // The names the headers and the profile screens read these fields under.
    @Transient
    @JvmField
    val avatarUrl: String? = profileImgReference

    @Transient
    @JvmField
    val username: String? = displayname

    @Transient
    @JvmField
    val xpGoal: Int? = nextLevelXP

    @Transient
    @JvmField
    val followingCount: Int? = followedCount

    @Transient
    @JvmField
    val followed: Boolean? = isFollowedByMe

    /**
     * star and pro both take isPremium, so a true value sets both.
     */
    @Transient
    @JvmField
    val star: Boolean? = isPremium

    @Transient
    @JvmField
    val pro: Boolean? = isPremium

    /**
     * name and username both take displayname, and a null displayname leaves both null.
     */
    @Transient
    @JvmField
    val name: String? = displayname
}
