/*
 * No-argument action bound to one FragStart; each call asks the fragment's story adapter to retry,
 * then returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragStart fragment;

    public StartRefreshAction(FragStart fragStart) {
        super(0);
        this.fragment = fragStart;
    }

    @Override // t8.Function0
    public final Unit invoke() {
        this.fragment.getStoryAdapter().retry();
        return Unit.INSTANCE;
    }
}
