package app.ui.callbacks;

import android.view.View;

/**
 * Insets callback that sets top and bottom padding and leaves left and right as currently set on
 * the view.
 */
public final class VerticalInsetsPadding extends u8.k_2 implements t8.q {
    public static final VerticalInsetsPadding INSTANCE = new VerticalInsetsPadding();

    public VerticalInsetsPadding() {
        super(3);
    }

    @Override
    public Object z(Object o, Object o1, Object o2) {
        o0.y_2 doOnApplyWindowInsets = (o0.y_2) o;
        View v = (View) o1;
        g0.b_2 originalPadding = (g0.b_2) o2;
        g0.b_2 insets = androidx.appcompat.widget.y_2.a(doOnApplyWindowInsets, "$this$doOnApplyWindowInsets", v, "v",
                originalPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Both sides are rebuilt from originalPadding, so repeated calls agree: a top of 8 plus 24
        // gives 32.
        int i = originalPadding.b_5 + insets.b_5;
        v.setPadding(v.getPaddingLeft(), i, v.getPaddingRight(), originalPadding.d + insets.d);
        return i8.n_2.a;
    }
}
