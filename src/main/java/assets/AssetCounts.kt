package assets

import gmbh.wapp.specs.hyped.models.Assets

/**
 * The counts of a user's assets that the headers and the shop show, in their order: XP boosts by
 * story count, XP boosts by time, story boosts, and the coin balance. A missing count reads as 0.
 */
object AssetCounts {
    @JvmStatic
    fun primaryBoosts(assets: Assets): Int = assets.xpBoostCountCount ?: 0

    @JvmStatic
    fun secondaryBoosts(assets: Assets): Int = assets.xpBoostTimeCount ?: 0

    @JvmStatic
    fun tertiaryBoosts(assets: Assets): Int = assets.storyBoostCount ?: 0

    @JvmStatic
    fun balance(assets: Assets): Int = assets.coinCount ?: 0
}
