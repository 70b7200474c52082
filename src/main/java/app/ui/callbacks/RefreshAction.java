package app.ui.callbacks;

import com.teldarex.ui.FragStart;

/**
 * Action that asks the start screen's main view model to refresh.
 */
public final class RefreshAction extends u8.k_2 implements t8.a_2 {
    public final FragStart this$0;

    public RefreshAction(FragStart fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object h() {
        this.this$0.getMainViewModel().refresh();
        return i8.n_2.a;
    }
}
