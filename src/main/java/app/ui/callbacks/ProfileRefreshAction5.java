/*
 * A no-argument callback that calls FragProfile.refreshAll on the held fragment and returns Unit,
 * so it fits wherever a Kotlin Function0 is expected.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileRefreshAction5 extends Lambda implements Function0 {
	public final FragProfile $binding;

	public ProfileRefreshAction5(FragProfile fragProfile) {
		super(0);
		this.$binding = fragProfile;
	}

	@Override
	public Object invoke() {
		FragProfile.refreshAll(this.$binding);
		return Unit.INSTANCE;
	}
}
