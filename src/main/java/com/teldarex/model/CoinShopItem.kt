/*
 * Lists the coin-shop items, each pairing a store product id with its large icon resource.
 */
package com.teldarex.model

import androidx.annotation.DrawableRes
import com.teldarex.R

enum class CoinShopItem(
  val sku: String,
  @DrawableRes val iconRes: Int,
) {
  XPBoostByTime("THREE_XP_BOOST_TIME", R.drawable.ic_xp_boost_timed_large),
  XPBoostByCount("THREE_XP_BOOST_COUNT", R.drawable.ic_xp_boost_counted_large),
  StoryBoost("TEN_STORY_BOOST", R.drawable.ic_story_boost_large),
  ;

  companion object {
    /**
     * Linear scan by sku; a null or unknown sku returns null.
     */
    fun fromSku(sku: String?): CoinShopItem? {
      for (value in values()) {
        if (value.sku == sku) return value
      }
      return null
    }
  }
}
