/*
 * No-argument callback that calls retry on the trophies adapter of the FragTrophies it was built
 * with. The adapter is looked up on every call, not held from construction.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragTrophies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrophiesRetryAction extends Lambda implements Function0 {
    public final FragTrophies trophies;

    public TrophiesRetryAction(FragTrophies fragTrophies) {
        super(0);
        this.trophies = fragTrophies;
    }

    @Override
    public Object invoke() {
        int i = FragTrophies.defaultIndex;
        this.trophies.getTrophiesAdapter().retry();
        return Unit.INSTANCE;
    }
}
