package gmbh.wapp.specs.hyped.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent counts stay null rather than zero, so callers must handle null before doing any
 * arithmetic.
 */
@JsonClass(generateAdapter = true)
data class Rating(

    @Json(name = "story")
    val story: Story? = null,

    @Json(name = "downVoteCount")
    val downVoteCount: Int? = null,

    @Json(name = "upVoteCount")
    val upVoteCount: Int? = null,

    @Json(name = "hypeCount")
    val hypeCount: Int? = null,

    @Json(name = "votingReward")
    val votingReward: VotingReward? = null
)
