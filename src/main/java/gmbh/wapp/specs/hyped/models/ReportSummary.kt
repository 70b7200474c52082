/*
 * Holds one report summary that Moshi decodes from JSON, with each property bound to the key named
 * in its @Json annotation. Every property is nullable and defaults to null, so a key missing from
 * the response leaves that field null instead of failing the parse. Callers must null-check each
 * value.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses an adapter generated for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `ReportSummary`.
 */
data class ReportSummary(
    @JvmField
    @Json(name = "reportReasons") val reportReasons: String? = null,
    @JvmField
    @Json(name = "reportCount") val reportCount: Int? = null,
    @JvmField
    @Json(name = "storyId") val storyId: Long? = null,
    @JvmField
    @Json(name = "text") val text: String? = null,
    @JvmField
    @Json(name = "createdAt") val createdAt: Long? = null,
    @JvmField
    @Json(name = "authorUserId") val authorUserId: Long? = null,
    @JvmField
    @Json(name = "profileImgReference") val profileImgReference: String? = null,
    @JvmField
    @Json(name = "displayname") val displayname: String? = null,
    @JvmField
    @Json(name = "downVoteCount") val downVoteCount: Int? = null,
    @JvmField
    @Json(name = "upVoteCount") val upVoteCount: Int? = null,
    @JvmField
    @Json(name = "hypeCount") val hypeCount: Int? = null,
    @JvmField
    @Json(name = "closedAt") val closedAt: Long? = null,
    @JvmField
    @Json(name = "systemClosed") val systemClosed: Boolean? = null
)
