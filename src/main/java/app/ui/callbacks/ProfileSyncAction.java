/*
 * No-argument action bound to one FragProfile; each call refreshes the fragment's stories adapter
 * rather than retrying it, then returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSyncAction extends Lambda implements Function0 {
    public final FragProfile fragment;

    public ProfileSyncAction(FragProfile fragProfile) {
        super(0);
        this.fragment = fragProfile;
    }

    @Override // t8.Function0
    public final Object invoke() {
        this.fragment.getStoriesAdapter().refresh();
        return Unit.INSTANCE;
    }
}
