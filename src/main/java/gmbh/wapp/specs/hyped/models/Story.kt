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
    @Json(name = "id") val id: Long? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "author") val author: User? = null,
    @Json(name = "createdAt") val createdAt: Long? = null,
    @Json(name = "sharingUrl") val sharingUrl: String? = null,
    @Json(name = "isFavouredByMe") val isFavouredByMe: Boolean? = null,
    @Json(name = "isAd") val isAd: Boolean? = null
)
