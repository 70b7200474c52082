/*
 * Stateless insets callback, shared through INSTANCE, that pads a view for the system bars. Top
 * and bottom padding become the initial padding plus the bar insets, while left and right keep the
 * view's current padding.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DocumentInsetsAction extends Lambda implements Function3 {
    public static final DocumentInsetsAction INSTANCE = new DocumentInsetsAction();

    public DocumentInsetsAction() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Adding to the initial padding rather than the current one stops repeated inset passes
        // from stacking; e.g. an initial top of 8 and a bar of 24 give 32 every time.
        view.setPadding(view.getPaddingLeft(), initialPadding.top + insets.top, view.getPaddingRight(), initialPadding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
