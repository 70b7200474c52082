/*
 * Function taking a boolean that sets the visibility of the follows header label in the home
 * screen binding.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.binding.HomeScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowsHeadLambda
 extends Lambda<Unit>
implements Function1<Boolean, Unit> {
	public final HomeScreenBinding binding;

	public FollowsHeadLambda(HomeScreenBinding homeScreenBinding) {
		super(1);
		this.binding = homeScreenBinding;
	}



	@Override
	public Unit invoke(Boolean value) {
		boolean visible = value.booleanValue();
		View headView = this.binding.lblFollowsHead;
		// Inverted mapping: true hides the header with View.GONE (8), false shows it with
		// View.VISIBLE (0).
		headView.setVisibility(visible ? 8 : 0);
		return Unit.INSTANCE;
	}




}
