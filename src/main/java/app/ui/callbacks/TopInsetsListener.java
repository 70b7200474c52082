package app.ui.callbacks;

import android.view.View;

import i8.Unit;
import t8.Function3;
import u8.Lambda;

public final class TopInsetsListener extends Lambda implements Function3 {
    public static final TopInsetsListener INSTANCE = new TopInsetsListener();

    public TopInsetsListener() {
        super(3);
    }

    @Override // t8.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        o0.y_2 applyInsetsScope = (o0.y_2) obj;
        View view = (View) obj2;
        g0.b_2 initialPadding = (g0.b_2) obj3;
        g0.b_2 insets = androidx.appcompat.widget.y_2.a(applyInsetsScope, "$this$doOnApplyWindowInsets", view, "v",
                initialPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Only the top padding follows the system bars: original top plus inset, e.g. 8 + 24 = 32.
        // Starting from the original keeps repeated calls from stacking.
        view.setPadding(view.getPaddingLeft(), initialPadding.b_5 + insets.b_5, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.a;
    }
}
