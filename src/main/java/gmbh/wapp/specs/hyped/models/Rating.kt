/*
 * Moshi model of a story's rating, with up, down and hype counts plus an optional VotingReward.
 */
package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object parses and absent counts stay null
 * rather than zero.
 */
@JsonClass(generateAdapter = true)
data class Rating(

    @Json(name = "story")
    @JvmField
    val story: Story? = null,

    @Json(name = "downVoteCount")
    @JvmField
    val downVoteCount: Int? = null,

    @Json(name = "upVoteCount")
    @JvmField
    val upVoteCount: Int? = null,

    @Json(name = "hypeCount")
    @JvmField
    val hypeCount: Int? = null,

    @Json(name = "votingReward")
    @JvmField
    val votingReward: VotingReward? = null
)
