package voting

/** What a vote earned: XP, coins, or both. */
data class RewardState(@JvmField val xp: Boolean, @JvmField val coins: Boolean)
