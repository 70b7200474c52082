/*
 * Stateless inset callback that pads a view at both top and bottom by its starting padding plus
 * the system bar insets, keeping left and right; the shared INSTANCE needs no per-view state.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopBottomInsetsListener extends Lambda<Unit> implements Function3<WindowInsetsCompat, View, Insets, Unit> {
    public static final TopBottomInsetsListener INSTANCE = new TopBottomInsetsListener();

    public TopBottomInsetsListener() {
        super(3);
    }

    @Override // t8.Function3
    public final Unit invoke(WindowInsetsCompat obj, View obj2, Insets obj3) {
        WindowInsetsCompat applyInsetsScope = obj;
        View view = (View) obj2;
        Insets initialPadding = obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // Starting from initialPadding keeps repeated passes stable: a starting top of 8 with a 24
        // status bar gives 32 every time, and the bottom is computed the same way.
        view.setPadding(view.getPaddingLeft(), initialPadding.top + insets.top, view.getPaddingRight(), initialPadding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
