/*
 * Insets callback for FragProfile that pads a view at top and bottom by the system bars plus its
 * original padding. It adds the top-bar height at the top unless the bar is hidden, which is
 * chosen at construction.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

public final class ProfileTopInsetsPadding extends Lambda implements Function3 {
    public final boolean $hideTopBar;
    public final FragProfile this$0;

    public ProfileTopInsetsPadding(boolean z, FragProfile fragment) {
        super(3);
        this.$hideTopBar = z;
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        WindowInsetsCompat doOnApplyWindowInsets = (WindowInsetsCompat) o;
        View v = (View) o1;
        Insets originalPadding = (Insets) o2;
        Insets insets = doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Leave room for the top bar unless it is hidden
        int i = this.$hideTopBar ? 0 : this.this$0.requireContext().getResources().getDimensionPixelOffset(R.dimen.topBarSize);
        v.setPadding(v.getPaddingLeft(), originalPadding.top + insets.top + i, v.getPaddingRight(), originalPadding.bottom + insets.bottom);
        return Unit.INSTANCE;
    }
}
