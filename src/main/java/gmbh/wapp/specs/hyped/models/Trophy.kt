package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nothing here ties achieved to progress reaching goal. All three decode independently, and absent
 * keys stay null.
 */
@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `Trophy`.
 */
data class Trophy(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "progress") val progress: Int? = null,
    @Json(name = "goal") val goal: Int? = null,
    @Json(name = "goalUnit") val goalUnit: String? = null,
    @Json(name = "iconSrc") val iconSrc: String? = null,
    @Json(name = "achieved") val achieved: Boolean? = null
)
