/*
 * No-argument callback that calls openFavourites on the FragProfile it was built with and returns
 * Unit; it holds that fragment for as long as the callback is kept.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda implements Function0 {
    public final FragProfile profile;

    public ProfileLoadAction(FragProfile fragProfile) {
        super(0);
        this.profile = fragProfile;
    }

    @Override
    public Object invoke() {
        int i = FragProfile.ZERO;
        this.profile.openFavourites();
        return Unit.INSTANCE;
    }
}
