/*
 * Click listener that ignores the clicked view and asks the main activity's view model to toggle.
 * It holds the activity it was built with and reaches the view model through it on every click.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.AcMain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AcMainClickListener
implements View.OnClickListener {
	public final AcMain activity;
	@Override
	public final void onClick(View v) {
		AcMain acMain = activity;
		List<Integer> topLevelDestinationIds = AcMain.topLevelDestinationIds;
		// Fails fast if the listener was built with a null activity, before the view model is
		// reached.
		Intrinsics.checkNotNullParameter(acMain, "this$0");
		acMain.getViewModel().toggle();
	}
	public AcMainClickListener(AcMain activity) {
		this.activity = activity;
	}
}
