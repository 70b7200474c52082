/*
 * Singleton callback that sets a view's top padding to the system bars' top inset plus the top
 * padding the view started with, and leaves the other three sides as they are.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InsetsPaddingListener extends Lambda implements Function3 {
    public static final InsetsPaddingListener INSTANCE = new InsetsPaddingListener();

    public InsetsPaddingListener() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat insets = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        // top system bar inset added to the original top padding
        int i = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + initialPadding.top;
        // Left, right and bottom come from the current padding, so only the top changes. Because
        // the top is based on initialPadding rather than the current value, repeated inset passes
        // do not add up: an inset of 24 with an initial top of 8 gives 32 every time.
        view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }
}
