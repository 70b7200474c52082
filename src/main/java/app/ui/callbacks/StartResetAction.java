package app.ui.callbacks;

import com.teldarex.ui.FragStart;

/**
 * Action that calls w on the start fragment's story adapter.
 */
public final class StartResetAction extends u8.k_2 implements t8.a_2 {
    public final FragStart this$0;

    public StartResetAction(FragStart fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object h() {
        this.this$0.getStoryAdapter().w();
        return i8.n_2.a;
    }
}
