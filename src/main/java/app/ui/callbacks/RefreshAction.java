/*
 * No-argument function object that calls refresh on FragStart's main view model and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragStart this$0;

    public RefreshAction(FragStart fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke() {
        this.this$0.getMainViewModel().refresh();
        return Unit.INSTANCE;
    }
}
