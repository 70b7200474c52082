/*
 * Inset handler, shared through the single INSTANCE, that keeps a view's top edge clear of the
 * system bars. It adds the top system bar inset to the view's original top padding and keeps its
 * current left, right and bottom padding.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopInsetsApplier
 extends Lambda<Unit>
implements Function3<WindowInsetsCompat, View, Insets, Unit> {
	public static final TopInsetsApplier INSTANCE = 
			new TopInsetsApplier();

	public TopInsetsApplier() {
		super(3);
	}

	@Override
	public Unit invoke(WindowInsetsCompat insets, View v, Insets originalPadding) {
		Intrinsics.checkNotNullParameter(insets, "$this$doOnApplyWindowInsets");
		Intrinsics.checkNotNullParameter(v, "v");
		Intrinsics.checkNotNullParameter((Object)originalPadding, "originalPadding");
		int systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() ).top;
		int padding = v.getPaddingLeft();
		// The original padding is the base, not the current one, so repeated inset passes do not
		// stack: an original 8 with a 24 status bar stays 32.
		int n = originalPadding.top;
		// Only the top value changes; the other three sides are written back with their current
		// values.
		v.setPadding( padding, n + systemBarInsets, v.getPaddingRight(), v.getPaddingBottom());
		return Unit.INSTANCE;
	}
}
