package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * allTrophies is null, not an empty list, when the key is absent.
 */
@JsonClass(generateAdapter = true)
/**
 * Service-Modell für `TrophyResponse`.
 */
data class TrophyResponse(
    @Json(name = "highlightedTrophy") val highlightedTrophy: Trophy? = null,
    @Json(name = "allTrophies") val allTrophies: List<Trophy>? = null
)
