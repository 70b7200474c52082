package app.models;

import gmbh.wapp.specs.hyped.models.AssetType;

/**
 * The table DlgUseAsset switches on to pick an asset's icon and description, as Kotlin builds it
 * for a when over AssetType: 1 for the count boost, 2 for the time boost.
 */
public final class AssetTypeKt {
    private AssetTypeKt() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$gmbh$wapp$specs$hyped$models$AssetType;

        static {
            int[] mapping = new int[AssetType.values().length];
            mapping[AssetType.XP_BOOST_COUNT.ordinal()] = 1;
            mapping[AssetType.XP_BOOST_TIME.ordinal()] = 2;
            $SwitchMap$gmbh$wapp$specs$hyped$models$AssetType = mapping;
        }

        private WhenMappings() {
        }
    }
}
