package app.ui.callbacks;

import android.view.View;

/**
 * Insets callback that changes only the top padding.
 */
public final class TopInsetsPadding2 extends u8.k_2 implements t8.q {
    public static final TopInsetsPadding2 INSTANCE = new TopInsetsPadding2();

    public TopInsetsPadding2() {
        super(3);
    }

    @Override
    public Object z(Object o, Object o1, Object o2) {
        o0.y_2 doOnApplyWindowInsets = (o0.y_2) o;
        View v = (View) o1;
        g0.b_2 originalPadding = (g0.b_2) o2;
        g0.b_2 insets = androidx.appcompat.widget.y_2.a(doOnApplyWindowInsets, "$this$doOnApplyWindowInsets", v, "v",
                originalPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Top is rebuilt from originalPadding, e.g. 8 plus 24 gives 32. Bottom keeps its current
        // value, not the original one.
        v.setPadding(v.getPaddingLeft(), originalPadding.b_5 + insets.b_5, v.getPaddingRight(), v.getPaddingBottom());
        return i8.n_2.a;
    }
}
