package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import i8.Unit;
import t8.Function0;
import u8.Lambda;

/**
 * Zero-argument action that calls x() on the start screen's story adapter and returns Unit.
 */
public final class StartRefreshAction extends Lambda implements Function0 {
    public final FragStart fragment;

    public StartRefreshAction(FragStart fragStart) {
        super(0);
        this.fragment = fragStart;
    }

    @Override // t8.Function0
    public final Object invoke() {
        this.fragment.getStoryAdapter().x();
        return Unit.a;
    }
}
