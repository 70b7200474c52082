/*
 * Stateless insets callback, shared through INSTANCE, that sets a view's bottom padding to the
 * system-bar bottom inset plus the padding the view had at the start.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetsPaddingB extends Lambda implements Function3 {
    public static final BottomInsetsPaddingB INSTANCE = new BottomInsetsPaddingB();

    public BottomInsetsPaddingB() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        WindowInsetsCompat doOnApplyWindowInsets = (WindowInsetsCompat) o;
        View v = (View) o1;
        Insets initialPadding = (Insets) o2;
        // Building on the initial padding keeps the result stable when insets are dispatched
        // again; left, top and right keep their current values.
        int bottom = doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + initialPadding.bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return Unit.INSTANCE;
    }
}
