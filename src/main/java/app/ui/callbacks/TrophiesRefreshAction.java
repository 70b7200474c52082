/*
 * No-argument callback that calls refresh on the trophies adapter of the FragTrophies it was built
 * with. The adapter is fetched on every call, not captured at construction.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragTrophies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrophiesRefreshAction extends Lambda implements Function0 {
    public final FragTrophies trophies;

    public TrophiesRefreshAction(FragTrophies fragTrophies) {
        super(0);
        this.trophies = fragTrophies;
    }

    @Override
    public Object invoke() {
        int i = FragTrophies.defaultIndex;
        this.trophies.getTrophiesAdapter().refresh();
        return Unit.INSTANCE;
    }
}
