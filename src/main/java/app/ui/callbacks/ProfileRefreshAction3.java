/*
 * No-argument action bound to one FragProfile; each call asks the fragment's stories adapter to
 * retry, then returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction3 extends Lambda implements Function0 {
    public final FragProfile fragment;

    public ProfileRefreshAction3(FragProfile fragProfile) {
        super(0);
        this.fragment = fragProfile;
    }

    @Override // t8.Function0
    public final Object invoke() {
        this.fragment.getStoriesAdapter().retry();
        return Unit.INSTANCE;
    }
}
