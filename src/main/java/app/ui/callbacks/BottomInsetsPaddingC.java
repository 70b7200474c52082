package app.ui.callbacks;

import android.view.View;

/**
 * Insets callback that changes only the bottom padding. Left, top and right keep the view's
 * current values.
 */
public final class BottomInsetsPaddingC extends u8.k_2 implements t8.q {
    public static final BottomInsetsPaddingC INSTANCE = new BottomInsetsPaddingC();

    public BottomInsetsPaddingC() {
        super(3);
    }

    @Override
    public Object z(Object o, Object o1, Object o2) {
        o0.y_2 doOnApplyWindowInsets = (o0.y_2) o;
        View v = (View) o1;
        g0.b_2 originalPadding = (g0.b_2) o2;
        // This is summed from originalPadding on every call, so repeated calls don't stack: 16
        // plus 48 gives 64.
        int bottom = androidx.appcompat.widget.y_2.a(doOnApplyWindowInsets, "$this$doOnApplyWindowInsets", v, "v", originalPadding,
                "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())").d + originalPadding.d;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return i8.n_2.a;
    }
}
