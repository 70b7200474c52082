package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.InsetsHelper;

import insets.ApplyInsetsScope;

import graphics.InitialPadding;

import functions.Function3;

import runtime.Lambda;

import core.Unit;

/**
 * Window-insets callback: bottom padding becomes the original bottom padding plus the system-bar
 * bottom inset. The other three sides keep their current padding.
 */
public final class BottomInsetsPadding extends Lambda implements Function3 {
    public static final BottomInsetsPadding INSTANCE = new BottomInsetsPadding();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ApplyInsetsScope applyInsetsScope = (ApplyInsetsScope) obj;
        View view = (View) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        InitialPadding insets = InsetsHelper.systemBarInsets(applyInsetsScope, "$this$doOnApplyWindowInsets", view, "v",
                initialPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // The value is based on the original padding, not the current one, so repeated passes do
        // not pile up. For example, original 8 and inset 48 give 56.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom + initialPadding.bottom);
        return Unit.INSTANCE;
    }

    public BottomInsetsPadding() {
        super(3);
    }
}
