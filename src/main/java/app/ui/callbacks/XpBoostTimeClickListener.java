/*
 * Click handler on the boost overview for the XP_BOOST_TIME asset. With hasAsset true it opens
 * dlgUseAsset with a UseAssetArgs bundle for that type; without it, it navigates to fragShop with
 * no arguments.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.FragBoostOverview;

import gmbh.wapp.specs.hyped.models.AssetType;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;

public final class XpBoostTimeClickListener implements View.OnClickListener {
    public final View view;
    public final boolean hasAsset;
    public final FragBoostOverview fragment;

    public XpBoostTimeClickListener(View view, boolean hasAsset, FragBoostOverview fragBoostOverview) {
        this.view = view;
        this.hasAsset = hasAsset;
        this.fragment = fragBoostOverview;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragBoostOverview fragBoostOverview = this.fragment;
        // hasAsset is captured at construction, so the branch stays the same until a new listener
        // replaces this one.
        if (this.hasAsset) {
            NavUtilsKt.navigate(fragBoostOverview, R.id.dlgUseAsset, new UseAssetArgs(AssetType.XP_BOOST_TIME).toBundle(), null, null);
        } else {
            NavUtilsKt.navigate(fragBoostOverview, R.id.fragShop, null, null, null);
        }
    }
}
