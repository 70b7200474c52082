/*
 * Click handler on a trophy teaser card. It serializes its trophy to JSON with the fragment's
 * adapters and navigates to the trophy dialog, passing that string as the argument.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.teldarex.R;
import com.teldarex.ui.FragTrophies;

import gmbh.wapp.specs.hyped.models.Trophy;
import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.session.JsonAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyClickListener implements View.OnClickListener {
    public final View cardView;
    public final Trophy trophy;
    public final FragTrophies fragment;

    public TrophyClickListener(View view, Trophy trophy, FragTrophies fragment) {
        this.cardView = view;
        this.trophy = trophy;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MaterialCardView card = (MaterialCardView) this.cardView;
        FragTrophies fragment = this.fragment;
        Trophy trophy = this.trophy;
        String str = null;
        // A null trophy, or a null JSON result, ends the click without navigating.
        if (trophy != null) {
            JsonAdapters jsonAdapters = fragment.json;
            // json is a late-initialized property; reading it before it is set throws
            // UninitializedPropertyAccessException.
            if (jsonAdapters == null) {
                Intrinsics.throwUninitializedPropertyAccessException("json");
                throw null;
            }
            str = jsonAdapters.getTrophyAdapter().toJson(trophy);
        }
        if (str == null) {
            return;
        }
        NavUtilsKt.navigate(fragment, R.id.dlgTrophy, new DlgTrophyArgs(str).toBundle(), null, null);
    }
}
