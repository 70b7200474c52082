/*
 * Function taking a boolean that shows or hides the empty-state label of its binding.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.binding.EmptyStateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class EmptyLabelLambda
 extends Lambda<Unit>
implements Function1<Boolean, Unit> {
	public final EmptyStateBinding binding;

	public EmptyLabelLambda(EmptyStateBinding emptyStateBinding) {
		super(1);
		this.binding = emptyStateBinding;
	}



	@Override
	public Unit invoke(Boolean value) {
		boolean visible = value.booleanValue();
		View emptyView = this.binding.lblEmpty;
		// 0 is View.VISIBLE and 8 is View.GONE, so true shows the label and false removes it from
		// layout.
		emptyView.setVisibility(visible ? 0 : 8);
		String string = ">>>> ";
		// Each change is logged with the new boolean after the prefix.
		Logger.log(string + visible);
		return Unit.INSTANCE;
	}




}
