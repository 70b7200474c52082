/*
 * Stateless, shared insets callback that pads a view at top and bottom by the system-bar insets
 * plus its original padding, keeping the current left and right padding.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VerticalInsetsPadding extends Lambda implements Function3 {
    public static final VerticalInsetsPadding INSTANCE = new VerticalInsetsPadding();

    public VerticalInsetsPadding() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        WindowInsetsCompat doOnApplyWindowInsets = (WindowInsetsCompat) o;
        View v = (View) o1;
        Insets originalPadding = (Insets) o2;
        Insets insets = doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Example: an original 8 at top and bottom, with a 24 px status bar and a 48 px navigation
        // bar, gives a top of 32 and a bottom of 56.
        int i = originalPadding.top + insets.top;
        v.setPadding(v.getPaddingLeft(), i, v.getPaddingRight(), originalPadding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
