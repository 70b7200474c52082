package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails unless draw, both record counts and data are present; only error may be absent.
 */
@JsonClass(generateAdapter = true)
data class PaginatedStories(

    @Json(name = "draw")
    val draw: Long,

    @Json(name = "recordsTotal")
    val recordsTotal: Long,

    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "data")
    val data: List<Story>
)
