/*
 * No-argument action tied to one profile fragment that calls FragProfile.onProfileAction for it
 * and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProfileAction extends Lambda implements Function0 {
    public final FragProfile profile;

    public ProfileAction(FragProfile fragProfile) {
        super(0);
        this.profile = fragProfile;
    }

    @Override
    public Object invoke() {
        FragProfile.onProfileAction(this.profile);
        return Unit.INSTANCE;
    }
}
