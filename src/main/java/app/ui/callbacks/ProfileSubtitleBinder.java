/*
 * Observer that writes the four asset counts from each Assets value into the profile screen's
 * items as subtitles. The three boost counts are turned into text by UtilsKt.boostsRemainingText
 * using the fragment's context. The balance goes through MiscUtils.formatCount. A null value
 * leaves every subtitle unchanged.
 */
package app.ui.callbacks;

import app.di.UtilsKt;
import app.transfer.MiscUtils;
import app.ui.binding.HomeScreenBinding;
import assets.AssetCounts;
import com.teldarex.ui.FragProfile;
import gmbh.wapp.specs.hyped.models.Assets;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the asset counts in the profile items.
 */
public final class ProfileSubtitleBinder implements Observer {
    public final HomeScreenBinding binding;
    public final FragProfile fragment;

    @Override
    public final void onChanged(Object o) {
        HomeScreenBinding homeScreenBinding = this.binding;
        FragProfile fragProfile = this.fragment;
        Assets assets = (Assets) o;
        int i = FragProfile.ZERO;
        Intrinsics.checkNotNullParameter(homeScreenBinding, "$this_setupGUI");
        Intrinsics.checkNotNullParameter(fragProfile, "this$0");
        if (assets != null) {
            // requireContext throws if the fragment is not attached. Values must therefore arrive
            // only while the fragment has a context, and the context is looked up again for each
            // of the three boost items.
            homeScreenBinding.itemPrimaryBoosts.setSubtitle(UtilsKt.boostsRemainingText(fragProfile.requireContext(), AssetCounts.primaryBoosts(assets)));
            homeScreenBinding.itemSecondaryBoosts.setSubtitle(UtilsKt.boostsRemainingText(fragProfile.requireContext(), AssetCounts.secondaryBoosts(assets)));
            homeScreenBinding.itemTertiaryBoosts.setSubtitle(UtilsKt.boostsRemainingText(fragProfile.requireContext(), AssetCounts.tertiaryBoosts(assets)));
            homeScreenBinding.itemBalance.setSubtitle(MiscUtils.formatCount(AssetCounts.balance(assets)));
        }
    }

    public ProfileSubtitleBinder(HomeScreenBinding homeScreenBinding, FragProfile fragProfile) {
        this.binding = homeScreenBinding;
        this.fragment = fragProfile;
    }
}
