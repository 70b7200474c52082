package rating

/**
 * The shares (0..1) of a story's votes: true (up), fake (down) and hyped. The voting-result
 * dialog reads them in that order as first, second and third.
 */
data class VoteProgress(
    @JvmField val upVote: Float,
    @JvmField val downVote: Float,
    @JvmField val hype: Float
) {
    @JvmField
    val first: Float = upVote

    @JvmField
    val second: Float = downVote

    @JvmField
    val third: Float = hype
}
