package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only error may be absent; Moshi rejects JSON lacking draw, recordsTotal, recordsFiltered or
 * data.
 */
@JsonClass(generateAdapter = true)
data class PaginatedReportSummaries(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val data: List<ReportSummary>
)
