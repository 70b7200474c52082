package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

/**
 * Action that calls x on the profile fragment's followers adapter.
 */
public final class ProfileResetAction extends u8.k_2 implements t8.a_2 {
    public final FragProfile this$0;

    public ProfileResetAction(FragProfile fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object h() {
        FragProfile fragment = this.this$0;
        fragment.getFollowersAdapter().x();
        return i8.n_2.a;
    }
}
