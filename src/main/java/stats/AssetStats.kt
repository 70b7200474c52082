package stats

import assets.AssetCounts
import gmbh.wapp.specs.hyped.models.Assets

/** [AssetCounts] under the names the start screen's header reads them (first to third, then main). */
object AssetStats {
    @JvmStatic
    fun firstStat(assets: Assets) = AssetCounts.primaryBoosts(assets)

    @JvmStatic
    fun secondStat(assets: Assets) = AssetCounts.secondaryBoosts(assets)

    @JvmStatic
    fun thirdStat(assets: Assets) = AssetCounts.tertiaryBoosts(assets)

    @JvmStatic
    fun mainStat(assets: Assets) = AssetCounts.balance(assets)
}
