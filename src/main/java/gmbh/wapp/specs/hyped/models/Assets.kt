package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; keys such as xpBoostCountCount must stay exactly as
 * the JSON spells them.
 */
@JsonClass(generateAdapter = true)
data class Assets(
    @Json(name = "coinCount")
    val coinCount: Int? = null,
    @Json(name = "storyBoostCount")
    val storyBoostCount: Int? = null,
    @Json(name = "xpBoostCountCount")
    val xpBoostCountCount: Int? = null,
    @Json(name = "xpBoostLeftStoryCount")
    val xpBoostLeftStoryCount: Int? = null,
    @Json(name = "xpBoostTimeCount")
    val xpBoostTimeCount: Int? = null,
    @Json(name = "activeXpBoostTimeUntil")
    val activeXpBoostTimeUntil: Int? = null
)
