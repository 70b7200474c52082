package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * author is decoded with Moshi's adapter for User. A missing isFavouredByMe or isAd decodes to
 * null, not false.
 */
@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `Story`.
 */
data class Story(
    @JvmField
    @Json(name = "id") val id: Long? = null,
    @JvmField
    @Json(name = "text") val text: String? = null,
    @JvmField
    @Json(name = "author") val author: User? = null,
    @JvmField
    @Json(name = "createdAt") val createdAt: Long? = null,
    @JvmField
    @Json(name = "sharingUrl") val sharingUrl: String? = null,
    @JvmField
    @Json(name = "isFavouredByMe") val isFavouredByMe: Boolean? = null,
    @JvmField
    @Json(name = "isAd") val isAd: Boolean? = null
) {
    // The name the feed and the voting screens read the id under.
    @Transient
    @JvmField
    val storyId: Long? = id

    // The names the stories screen's card buttons read the author and the bookmark under.
    @Transient
    @JvmField
    val user: User? = author
    @Transient
    @JvmField
    val bookmarked: Boolean? = isFavouredByMe
}
