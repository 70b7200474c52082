/*
 * Describes each purchasable store item by its icon drawable id, whether it is consumable, its
 * product id string and a product type string of "inapp" or "subs". These type strings are the
 * ones Google Play Billing uses. The getters return the fixed values for each constant.
 */
package com.teldarex.model;

import com.teldarex.R;

public enum IAPItem {
    XPBoostTime30(R.drawable.ic_xp_boost_timed_large, true, "3_xp_boost_30_minutes", "inapp"),
    XPBoostCount100(R.drawable.ic_xp_boost_counted_large, true, "3_xp_boost_100_stories", "inapp"),
    StoryBoost10(R.drawable.ic_story_boost_large, true, "10_story_boost", "inapp"),
    CoinPacket10k(R.drawable.ic_store_coins, true, "10k_coins", "inapp"),
    ProAccount(R.drawable.ic_store_pro_account, false, "hyped_pro_user", "subs");

    private final int iconRes;
    /**
     * Only ProAccount is non-consumable, and it is also the only item whose skuType is "subs"
     * rather than "inapp".
     */
    private final boolean consumable;
    private final String sku;
    private final String skuType;

    IAPItem(int iconRes, boolean consumable, String sku, String skuType) {
        this.iconRes = iconRes;
        this.consumable = consumable;
        this.sku = sku;
        this.skuType = skuType;
    }

    public final boolean getConsumable() {
        return consumable;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getSku() {
        return sku;
    }

    public final String getSkuType() {
        return skuType;
    }
}
