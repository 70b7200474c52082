/*
 * No-argument action bound to one FragFollower; each call asks that fragment's follower adapter to
 * retry, then returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragFollower;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowerRefreshAction2 extends Lambda implements Function0 {
    public final FragFollower fragment;

    public FollowerRefreshAction2(FragFollower fragFollower) {
        super(0);
        this.fragment = fragFollower;
    }

    @Override // t8.Function0
    public final Object invoke() {
        this.fragment.getFollowerAdapter().retry();
        return Unit.INSTANCE;
    }
}
