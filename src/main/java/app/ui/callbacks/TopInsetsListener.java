/*
 * Stateless inset callback that sets a view's top padding to its starting top plus the system bar
 * top inset, keeping the other three sides; one shared INSTANCE serves all views.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopInsetsListener extends Lambda implements Function3 {
    public static final TopInsetsListener INSTANCE = new TopInsetsListener();

    public TopInsetsListener() {
        super(3);
    }

    @Override // t8.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat applyInsetsScope = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // The top is rebuilt from initialPadding rather than the current value, so a starting 8
        // with a 24 bar stays 32 however often insets arrive.
        view.setPadding(view.getPaddingLeft(), initialPadding.top + insets.top, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }
}
