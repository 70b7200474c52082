/*
 * No-argument action bound to a profile fragment: when invoked, it calls the fragment's
 * openStories and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction2 extends Lambda implements Function0 {
    public final FragProfile fragment;

    public ProfileRefreshAction2(FragProfile fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragProfile fragment = this.fragment;
        fragment.openStories();
        return Unit.INSTANCE;
    }
}
