/*
 * Pairs one highlighted trophy with the list of all trophies; Moshi leaves either one null when
 * its key is missing.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `TrophyResponse`.
 */
data class TrophyResponse(
    @JvmField
    @Json(name = "highlightedTrophy") val highlightedTrophy: Trophy? = null,
    @JvmField
    @Json(name = "allTrophies") val allTrophies: List<Trophy>? = null
)
