/*
 * Checked-change listener that shows the form's icon while the button is checked and hides it
 * otherwise. Before changing visibility it starts a delayed transition on the dialog's decor view,
 * so the layout change animates.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import app.ui.binding.FormBinding;
import com.teldarex.ui.BSNewStory;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the icon while checked, animating the change in the dialog.
 */
public final class IconVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final BSNewStory fragment;
    public final FormBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BSNewStory bSNewStory = this.fragment;
        FormBinding formBinding = this.binding;
        int i = BSNewStory.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(bSNewStory, "this$0");
        Intrinsics.checkNotNullParameter(formBinding, "$this_setupGUI");
        Dialog dialog = bSNewStory.getDialog();
        Window window;
        // A missing dialog or window gives null here. A decor view that is not a ViewGroup is also
        // dropped below. In both cases the visibility still changes, only without animation.
        View decorView = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getDecorView();
        ViewGroup viewGroup = null;
        if (decorView instanceof ViewGroup) {
            viewGroup = (ViewGroup) decorView;
        }
        if (viewGroup != null) {
            // This must run before the visibility change so the transition can capture the layout
            // before and after it. Passing null uses the default transition.
            TransitionManager.beginDelayedTransition(viewGroup, null);
        }
        View view2 = formBinding.icon;
        Intrinsics.checkNotNullExpressionValue(view2, "icon");
        // 0 is View.VISIBLE and 8 is View.GONE, so in the unchecked state the icon also gives up
        // its space in the layout.
        view2.setVisibility(z ? 0 : 8);
    }

    public IconVisibilityListener(BSNewStory bSNewStory, FormBinding formBinding) {
        this.fragment = bSNewStory;
        this.binding = formBinding;
    }
}
