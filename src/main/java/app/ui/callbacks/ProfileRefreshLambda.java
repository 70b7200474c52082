/*
 * Function without parameters that refreshes the follows adapter of the given profile fragment.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshLambda
 extends Lambda<Unit>
implements Function0<Unit> {
	public final FragProfile profile;
	@Override
	public Unit invoke() {
		// The adapter is looked up on each call, so whichever adapter the fragment holds at that
		// moment gets refreshed.
		this.profile.getFollowsAdapter().refresh();
		return Unit.INSTANCE;
	}

	public ProfileRefreshLambda(FragProfile profile) {
		super(0);
		this.profile = profile;
	}


}
