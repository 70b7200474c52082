/*
 * Insets callback that keeps a view's bottom padding clear of the system bars. Its three arguments
 * are the current insets, the view and the padding the view started with; it holds no state, so
 * the one static INSTANCE can be shared.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetsPaddingA extends Lambda implements Function3 {
    public static final BottomInsetsPaddingA INSTANCE = new BottomInsetsPaddingA();

    public BottomInsetsPaddingA() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        WindowInsetsCompat doOnApplyWindowInsets = (WindowInsetsCompat) o;
        View v = (View) o1;
        Insets originalPadding = (Insets) o2;
        // The sum builds on the starting padding rather than the current one, so repeated inset
        // passes don't stack: a 48 px bar over 16 px of padding gives 64 on every pass.
        int bottom = doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + originalPadding.bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return Unit.INSTANCE;
    }
}
