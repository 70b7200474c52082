/*
 * Click handler that navigates from the held FragProfile to the fragShop destination, passing null
 * for the argument bundle and both trailing options.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;

public final class ProfileShopClickListener implements View.OnClickListener {
    public final View view;
    public final FragProfile fragment;

    public ProfileShopClickListener(View view, FragProfile fragProfile) {
        this.view = view;
        this.fragment = fragProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragProfile fragProfile = this.fragment;
        NavUtilsKt.navigate(fragProfile, R.id.fragShop, null, null, null);
    }
}
