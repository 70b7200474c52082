/*
 * No-argument action bound to a follower fragment: when invoked, it asks the fragment's follower
 * adapter to refresh and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragFollower;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowerRefreshAction extends Lambda implements Function0 {
    public final FragFollower fragment;

    public FollowerRefreshAction(FragFollower fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragFollower fragment = this.fragment;
        fragment.getFollowerAdapter().refresh();
        return Unit.INSTANCE;
    }
}
