/*
 * A no-argument callback that resets the profile fragment's view model. The view model is looked
 * up on each call, so the reset reaches the model the fragment holds at that moment.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileResetAction2 extends Lambda implements Function0 {
	public final FragProfile $binding;

	public ProfileResetAction2(FragProfile fragProfile) {
		super(0);
		this.$binding = fragProfile;
	}

	@Override
	public Object invoke() {
		FragProfile fragProfile = this.$binding;
		fragProfile.getViewModel().reset();
		return Unit.INSTANCE;
	}
}
