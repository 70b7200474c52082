package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `ReportSummary`.
 */
data class ReportSummary(
    @Json(name = "reportReasons") val reportReasons: String? = null,
    @Json(name = "reportCount") val reportCount: Int? = null,
    @Json(name = "storyId") val storyId: Long? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "createdAt") val createdAt: Long? = null,
    @Json(name = "authorUserId") val authorUserId: Long? = null,
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @Json(name = "displayname") val displayname: String? = null,
    @Json(name = "downVoteCount") val downVoteCount: Int? = null,
    @Json(name = "upVoteCount") val upVoteCount: Int? = null,
    @Json(name = "hypeCount") val hypeCount: Int? = null,
    @Json(name = "closedAt") val closedAt: Long? = null,
    @Json(name = "systemClosed") val systemClosed: Boolean? = null
)
