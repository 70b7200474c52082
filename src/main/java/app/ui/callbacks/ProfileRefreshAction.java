/*
 * No-argument action that reloads one profile fragment's favourites list by calling refresh on its
 * favourites adapter, then returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProfileRefreshAction extends Lambda implements Function0 {
    public final FragProfile profile;

    public ProfileRefreshAction(FragProfile fragProfile) {
        super(0);
        this.profile = fragProfile;
    }

    @Override
    public Object invoke() {
        FragProfile fragProfile = this.profile;
        int i = FragProfile.ZERO;
        fragProfile.getFavoritesAdapter().refresh();
        return Unit.INSTANCE;
    }
}
