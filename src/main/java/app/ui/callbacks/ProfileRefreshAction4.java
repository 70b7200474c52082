/*
 * Zero-argument callback that passes the held profile fragment to the static
 * FragProfile.showFollows and then returns Unit for Kotlin Function0 callers.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction4 extends Lambda implements Function0 {
    public final FragProfile this$0;

    public ProfileRefreshAction4(FragProfile fragProfile) {
        super(0);
        this.this$0 = fragProfile;
    }

    @Override
    public Object invoke() {
        FragProfile.showFollows(this.this$0);
        return Unit.INSTANCE;
    }
}
