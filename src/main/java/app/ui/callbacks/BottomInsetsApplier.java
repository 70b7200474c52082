/*
 * Inset handler, shared through the single INSTANCE, that keeps a view's bottom edge clear of the
 * system bars. It is given the current window insets, the view and the padding the view had at the
 * start. It adds the bottom system bar inset to that starting bottom padding and keeps the view's
 * current left, top and right padding.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetsApplier
 extends Lambda<Unit>
implements Function3<WindowInsetsCompat, View, Insets, Unit> {
	public static final BottomInsetsApplier INSTANCE = 
			new BottomInsetsApplier();

	public BottomInsetsApplier() {
		// Arity 3 matches the three parameters taken by invoke.
		super(3);
	}



	@Override
	public Unit invoke( WindowInsetsCompat insets, View v, Insets originalPadding) {
		Intrinsics.checkNotNullParameter(insets, "$this$doOnApplyWindowInsets");
		Intrinsics.checkNotNullParameter(v, "v");
		Intrinsics.checkNotNullParameter((Object)originalPadding, "originalPadding");
		int systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() ).bottom;
		int paddingLeft = v.getPaddingLeft();
		int paddingTop = v.getPaddingTop();
		int paddingRight = v.getPaddingRight();
		// Starting from the original padding rather than the current one keeps repeated inset
		// passes from stacking: original 16 plus a 48 bar gives 64 each time, not 64, then 112.
		int bottom = originalPadding.bottom + systemBarInsets;
		v.setPadding( paddingLeft, paddingTop, paddingRight, bottom);
		return Unit.INSTANCE;
	}
}
