package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.InsetsHelper;

import insets.ApplyInsetsScope;

import graphics.InitialPadding;

import functions.Function3;

import runtime.Lambda;

import core.Unit;

/**
 * Window-insets callback: top padding becomes the original top padding plus the system-bar top
 * inset. Left, right and bottom keep their current values.
 */
public final class TopInsetsPadding extends Lambda implements Function3 {
    public static final TopInsetsPadding INSTANCE = new TopInsetsPadding();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ApplyInsetsScope applyInsetsScope = (ApplyInsetsScope) obj;
        View view = (View) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        InitialPadding insets = InsetsHelper.systemBarInsets(applyInsetsScope, "$this$doOnApplyWindowInsets", view, "v",
                initialPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // The value is based on the original padding, not the current one, so repeated inset
        // passes do not pile up. For example, original 8 and inset 24 give 32 every time.
        view.setPadding(view.getPaddingLeft(), insets.top + initialPadding.top, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public TopInsetsPadding() {
        super(3);
    }
}
