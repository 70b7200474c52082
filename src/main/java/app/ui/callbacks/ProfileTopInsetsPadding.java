package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

/**
 * Insets callback for the profile screen. The top padding also reserves the top bar height while
 * the bar is shown.
 */
public final class ProfileTopInsetsPadding extends u8.k_2 implements t8.q {
    public final boolean $hideTopBar;
    public final FragProfile this$0;

    public ProfileTopInsetsPadding(boolean z, FragProfile fragment) {
        super(3);
        this.$hideTopBar = z;
        this.this$0 = fragment;
    }

    @Override
    public Object z(Object o, Object o1, Object o2) {
        o0.y_2 doOnApplyWindowInsets = (o0.y_2) o;
        View v = (View) o1;
        g0.b_2 originalPadding = (g0.b_2) o2;
        g0.b_2 insets = androidx.appcompat.widget.y_2.a(doOnApplyWindowInsets, "$this$doOnApplyWindowInsets", v, "v",
                originalPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Leave room for the top bar unless it is hidden
        int i = this.$hideTopBar ? 0 : this.this$0.i0().getResources().getDimensionPixelOffset(R.dimen.topBarSize);
        // Top is original plus inset plus bar, e.g. 0 + 24 + 56 = 80, or 24 with the bar hidden.
        // Bottom has no bar term.
        v.setPadding(v.getPaddingLeft(), originalPadding.b_5 + insets.b_5 + i, v.getPaddingRight(), originalPadding.d + insets.d);
        return i8.n_2.a;
    }
}
