/*
 * Wraps one page of Rating objects with three counters and an optional error message for Moshi
 * JSON.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only error may be absent; if draw, either count or data is missing or null, the generated
 * adapter throws.
 */
@JsonClass(generateAdapter = true)
data class PaginatedRatings(
    @Json(name = "draw")
    @JvmField
    val draw: Long,
    @Json(name = "recordsTotal")
    @JvmField
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    @JvmField
    val recordsFiltered: Long,
    @Json(name = "error")
    @JvmField
    val error: String? = null,
    @Json(name = "data")
    @JvmField
    val data: List<Rating>
)
