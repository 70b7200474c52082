/*
 * Function without parameters that asks the given profile fragment to show its followers.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileActionLambda
 extends Lambda<Unit>
implements Function0<Unit> {
	public final FragProfile profile;
	@Override
	public Unit invoke() {
		FragProfile.showFollowers(profile);
		return Unit.INSTANCE;
	}

	public ProfileActionLambda(FragProfile profile) {
		// Arity 0 matches the parameterless invoke.
		super(0);
		this.profile = profile;
	}
}
