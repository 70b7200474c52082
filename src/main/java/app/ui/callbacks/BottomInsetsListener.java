/*
 * Stateless inset callback that sets a view's bottom padding to its starting bottom padding plus
 * the system bar inset, leaving left, top and right as they are; one shared INSTANCE serves every
 * caller because nothing is stored.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetsListener extends Lambda implements Function3 {
    public static final BottomInsetsListener INSTANCE = new BottomInsetsListener();

    public BottomInsetsListener() {
        super(3);
    }

    @Override // t8.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat applyInsetsScope = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // Adding to initialPadding rather than the current padding keeps repeated inset passes
        // from stacking: a starting 16 plus a 48 bar gives 64 on every pass.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), initialPadding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
