/*
 * Zero-argument callback that calls refresh on the profile fragment's follows adapter and then
 * returns Unit, the value Kotlin Function0 callers expect.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileDeleteAction extends Lambda implements Function0 {
    public final FragProfile this$0;

    public ProfileDeleteAction(FragProfile fragProfile) {
        super(0);
        this.this$0 = fragProfile;
    }

    @Override
    public Object invoke() {
        this.this$0.getFollowsAdapter().refresh();
        return Unit.INSTANCE;
    }
}
