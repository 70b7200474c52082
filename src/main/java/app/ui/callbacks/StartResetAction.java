/*
 * No-argument action bound to FragStart that calls refresh on the fragment's story adapter and
 * returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragStart this$0;

    public StartResetAction(FragStart fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke() {
        this.this$0.getStoryAdapter().refresh();
        return Unit.INSTANCE;
    }
}
