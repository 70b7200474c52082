package app.ui.callbacks;

import android.view.View;

import i8.Unit;
import t8.Function3;
import u8.Lambda;

public final class TopBottomInsetsListener extends Lambda implements Function3 {
    public static final TopBottomInsetsListener INSTANCE = new TopBottomInsetsListener();

    public TopBottomInsetsListener() {
        super(3);
    }

    @Override // t8.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        o0.y_2 applyInsetsScope = (o0.y_2) obj;
        View view = (View) obj2;
        g0.b_2 initialPadding = (g0.b_2) obj3;
        g0.b_2 insets = androidx.appcompat.widget.y_2.a(applyInsetsScope, "$this$doOnApplyWindowInsets", view, "v",
                initialPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Top and bottom padding are the original padding plus the system-bar insets, e.g. 16 + 24
        // = 40. Because they are built from the original values, repeated calls don't stack.
        view.setPadding(view.getPaddingLeft(), initialPadding.b_5 + insets.b_5, view.getPaddingRight(), initialPadding.d + insets.d);
        return Unit.a;
    }
}
