/*
 * Describes one trophy decoded from JSON by Moshi. Every field is nullable and defaults to null,
 * and progress and goal are kept as separate Ints.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `Trophy`.
 */
data class Trophy(
    @JvmField
    @Json(name = "name") val name: String? = null,
    @JvmField
    @Json(name = "description") val description: String? = null,
    @JvmField
    @Json(name = "type") val type: String? = null,
    @JvmField
    @Json(name = "progress") val progress: Int? = null,
    @JvmField
    @Json(name = "goal") val goal: Int? = null,
    @JvmField
    @Json(name = "goalUnit") val goalUnit: String? = null,
    @JvmField
    @Json(name = "iconSrc") val iconSrc: String? = null,
    @JvmField
    @Json(name = "achieved") val achieved: Boolean? = null
)
{
    // The getters the trophy dialog reads these fields through.
    fun getName() = name
    fun getDescription() = description
    fun getProgress() = progress
    fun getGoal() = goal
    fun getIconSrc() = iconSrc
    fun getAchieved() = achieved
}
