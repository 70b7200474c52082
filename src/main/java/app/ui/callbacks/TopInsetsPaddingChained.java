/*
 * Sets a view's top padding to its starting top padding plus the system-bar top inset, keeping
 * left, right and bottom. It holds no state, so the single INSTANCE is reused.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TopInsetsPaddingChained extends Lambda implements Function3 {
    public static final TopInsetsPaddingChained INSTANCE = new TopInsetsPaddingChained();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat applyInsetsScope = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // Based on the starting padding, so the result is stable across calls: starting 0 and
        // inset 32 always give 32.
        view.setPadding(view.getPaddingLeft(), initialPadding.top + insets.top, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public TopInsetsPaddingChained() {
        super(3);
    }
}
