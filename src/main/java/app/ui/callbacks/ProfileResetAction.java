/*
 * No-argument action bound to a FragProfile that calls retry on the fragment's followers adapter
 * and returns Unit, so it can be passed where a Kotlin function is expected.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileResetAction extends Lambda implements Function0 {
    public final FragProfile this$0;

    public ProfileResetAction(FragProfile fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke() {
        FragProfile fragment = this.this$0;
        fragment.getFollowersAdapter().retry();
        return Unit.INSTANCE;
    }
}
