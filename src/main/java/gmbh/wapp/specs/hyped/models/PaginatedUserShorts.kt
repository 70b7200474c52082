/*
 * One page of UserShort results decoded by Moshi: a draw value, two Long record counts, optional
 * error text and the page's items.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON lacking draw, recordsTotal, recordsFiltered or data; only
 * error may be absent.
 */
@JsonClass(generateAdapter = true)
data class PaginatedUserShorts(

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
    val data: List<UserShort>
)
