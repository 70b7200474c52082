/*
 * Carries the coins and XP that a vote added, as Moshi decodes them, and either is null when its
 * key is missing.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VotingReward(

    @JvmField
    @Json(name = "addedCoins") val addedCoins: Int? = null,
    @JvmField
    @Json(name = "addedXPs") val addedXPs: Int? = null
)
