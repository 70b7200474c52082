/*
 * Stateless insets callback, shared through INSTANCE, that pads only a view's top, by the
 * system-bar top inset plus its original top padding.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopInsetsPadding2 extends Lambda implements Function3 {
    public static final TopInsetsPadding2 INSTANCE = new TopInsetsPadding2();

    public TopInsetsPadding2() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        WindowInsetsCompat doOnApplyWindowInsets = (WindowInsetsCompat) o;
        View v = (View) o1;
        Insets originalPadding = (Insets) o2;
        Insets insets = doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Bottom, left and right keep their current values; for example, a 24 px status bar over 0
        // px of original padding gives 24.
        v.setPadding(v.getPaddingLeft(), originalPadding.top + insets.top, v.getPaddingRight(), v.getPaddingBottom());
        return Unit.INSTANCE;
    }
}
