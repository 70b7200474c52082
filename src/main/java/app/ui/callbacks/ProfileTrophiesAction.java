/*
 * No-argument action that navigates from a profile fragment to the trophies destination and passes
 * the profile view model's user id under the key userId.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTrophiesAction extends Lambda implements Function0 {
    public final FragProfile fragment;

    public ProfileTrophiesAction(FragProfile fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragProfile profile = this.fragment;
        // The id is read when the action is invoked, not when it is created, so it follows
        // whichever user the view model holds at that moment.
        long userId = profile.getProfileViewModel().getUserId();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        NavUtilsKt.navigate(profile, R.id.gotoTrophies, bundle, null, null);
        return Unit.INSTANCE;
    }
}
