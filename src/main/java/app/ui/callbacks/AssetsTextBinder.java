/*
 * Observer that copies four asset counts into the shop screen's text views. Each value passed to
 * onChanged is read through AssetCounts for the primary, secondary and tertiary boosts and the
 * balance, and the results are written to the held binding. A null value leaves the views as they
 * were.
 */
package app.ui.callbacks;

import app.transfer.MiscUtils;
import app.ui.binding.ShopBinding;
import assets.AssetCounts;
import com.teldarex.ui.FragShop;
import gmbh.wapp.specs.hyped.models.Assets;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the asset counts in the shop views.
 */
public final class AssetsTextBinder implements Observer {
    public final ShopBinding binding;

    @Override
    public final void onChanged(Object o) {
        Assets assets = (Assets) o;
        int i = FragShop.NO_FLAGS;
        Intrinsics.checkNotNullParameter(binding, "$this_setupGUI");
        if (assets != null) {
            binding.tvPrimaryBoosts.setText(String.valueOf(AssetCounts.primaryBoosts(assets)));
            binding.tvSecondaryBoosts.setText(String.valueOf(AssetCounts.secondaryBoosts(assets)));
            binding.tvTertiaryBoosts.setText(String.valueOf(AssetCounts.tertiaryBoosts(assets)));
            // The balance is formatted with MiscUtils.formatCount, while the boost counts are
            // written as plain decimal strings via String.valueOf.
            binding.tvBalance.setText(MiscUtils.formatCount(AssetCounts.balance(assets)));
        }
    }

    public AssetsTextBinder(ShopBinding shopBinding) {
        this.binding = shopBinding;
    }
}
