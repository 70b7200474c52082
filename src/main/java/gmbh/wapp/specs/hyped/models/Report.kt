package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a body holding only one reported target and a reason
 * deserializes.
 */
@JsonClass(generateAdapter = true)
data class Report(

    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "author")
    val author: Account? = null,

    @Json(name = "reportedUser")
    val reportedUser: User? = null,

    @Json(name = "reportedStory")
    val reportedStory: Story? = null,

    @Json(name = "reportReason")
    val reportReason: ReportReason? = null,

    @Json(name = "otherText")
    val otherText: String? = null
)
