/*
 * No-argument function that calls retry on the profile fragment's trophies adapter and returns
 * Unit.INSTANCE. The adapter is fetched through getTrophiesAdapter on each call rather than kept
 * in a field.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls retry on the profile's trophies adapter.
 */
public final class ProfileActionLambda2 extends Lambda implements Function0 {
    public final FragProfile profile;

    @Override
    public Object invoke() {
        FragProfile fragProfile = this.profile;
        int i = FragProfile.ZERO;
        fragProfile.getTrophiesAdapter().retry();
        return Unit.INSTANCE;
    }

    public ProfileActionLambda2(FragProfile fragProfile) {
        super(0);
        this.profile = fragProfile;
    }
}
