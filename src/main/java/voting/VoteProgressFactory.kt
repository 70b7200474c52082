package voting

import gmbh.wapp.specs.hyped.models.Rating
import rating.VoteProgress

object VoteProgressFactory {
    /**
     * Each vote count of [rating] as a share of all its votes, a missing count read as 0. A story
     * without votes gets 0 for every share.
     */
    @JvmStatic
    fun fromRating(rating: Rating): VoteProgress {
        val up = rating.upVoteCount ?: 0
        val down = rating.downVoteCount ?: 0
        val hype = rating.hypeCount ?: 0
        val total = (up + down + hype).toFloat()
        if (total <= 0f) return VoteProgress(0f, 0f, 0f)
        return VoteProgress(up / total, down / total, hype / total)
    }
}
