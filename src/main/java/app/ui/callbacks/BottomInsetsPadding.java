/*
 * Insets callback that keeps a view's left, top and right padding and sets its bottom padding to
 * the system-bar bottom inset plus the view's starting bottom padding. It holds no state, so one
 * shared INSTANCE serves every view.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BottomInsetsPadding extends Lambda implements Function3 {
    public static final BottomInsetsPadding INSTANCE = new BottomInsetsPadding();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat applyInsetsScope = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // Adds to the starting padding, not the current one, so repeated inset passes give the
        // same value: starting 16 plus a 48 px bar gives 64 every time.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom + initialPadding.bottom);
        return Unit.INSTANCE;
    }

    public BottomInsetsPadding() {
        super(3);
    }
}
