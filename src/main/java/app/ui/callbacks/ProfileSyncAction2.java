/*
 * No-argument callback that calls refresh on the followers adapter of the FragProfile it was built
 * with. The adapter is fetched on each call rather than captured at construction.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSyncAction2 extends Lambda implements Function0 {
    public final FragProfile profile;

    public ProfileSyncAction2(FragProfile fragProfile) {
        super(0);
        this.profile = fragProfile;
    }

    @Override
    public Object invoke() {
        int i = FragProfile.ZERO;
        this.profile.getFollowersAdapter().refresh();
        return Unit.INSTANCE;
    }
}
