package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A JSON null for data is rejected here, not read as an empty list.
 */
@JsonClass(generateAdapter = true)
data class PaginatedUsers(

    @Json(name = "draw")
    val draw: Long,

    @Json(name = "recordsTotal")
    val recordsTotal: Long,

    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "data")
    val data: List<User>
)
