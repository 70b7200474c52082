/*
 * Moshi model of a report, linking an author Account to a reported User or Story, a ReportReason
 * and optional free text.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable and default to null, so the adapter accepts any subset, and nothing
 * here requires a user or story to be set.
 */
@JsonClass(generateAdapter = true)
data class Report(

    @Json(name = "id")
    @JvmField
    val id: Long? = null,

    @Json(name = "author")
    @JvmField
    val author: Account? = null,

    @Json(name = "reportedUser")
    @JvmField
    val reportedUser: User? = null,

    @Json(name = "reportedStory")
    @JvmField
    val reportedStory: Story? = null,

    @Json(name = "reportReason")
    @JvmField
    val reportReason: ReportReason? = null,

    @Json(name = "otherText")
    @JvmField
    val otherText: String? = null
)
