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
    @JvmField
    val coinCount: Int? = null,
    @Json(name = "storyBoostCount")
    @JvmField
    val storyBoostCount: Int? = null,
    @Json(name = "xpBoostCountCount")
    @JvmField
    val xpBoostCountCount: Int? = null,
    @Json(name = "xpBoostLeftStoryCount")
    @JvmField
    val xpBoostLeftStoryCount: Int? = null,
    @Json(name = "xpBoostTimeCount")
    @JvmField
    val xpBoostTimeCount: Int? = null,
    @Json(name = "activeXpBoostTimeUntil")
    @JvmField
    val activeXpBoostTimeUntil: Int? = null
) {
    // The names the boost overview reads these fields under: the stories left in the running
    // count boost, and the end of the running time boost (unix seconds).
    @Transient
    @JvmField
    val activeCountBoost: Int? = xpBoostLeftStoryCount

    @Transient
    @JvmField
    val timeBoostEnd: Int? = activeXpBoostTimeUntil
}
