/*
 * Radio-group listener for the story options sheet that shows the reason input only while one
 * captured radio button is checked. Before it changes visibility, it starts a delayed transition
 * on the dialog window's decor view, so the change animates.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.teldarex.ui.BSStoryOptions;

import app.ui.binding.RadioFormBinding;

import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class StoryOptionsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BSStoryOptions options;
    public final MaterialRadioButton button;
    public final RadioFormBinding binding;

    public StoryOptionsRadioListener(BSStoryOptions bSStoryOptions, RadioFormBinding radioFormBinding, MaterialRadioButton materialRadioButton) {
        this.options = bSStoryOptions;
        this.binding = radioFormBinding;
        this.button = materialRadioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Window window;
        View view;
        BSStoryOptions bSStoryOptions = this.options;
        RadioFormBinding radioFormBinding = this.binding;
        RadioButton radioButton = this.button;
        int i2 = BSStoryOptions.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(bSStoryOptions, "this$0");
        Intrinsics.checkNotNullParameter(radioFormBinding, "$this_setupGUI");
        Intrinsics.checkNotNullParameter(radioButton, "$this_apply");
        Dialog dialog = bSStoryOptions.getDialog();
        ViewGroup viewGroup = null;
        // No dialog or no window leaves view null. A decor view that is not a ViewGroup is skipped
        // as well. Either way the visibility still changes, only without animation.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            view = null;
        } else {
            view = window.getDecorView();
        }
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        }
        if (viewGroup != null) {
            // Must come before the visibility change, so the transition records the old layout and
            // animates to the new one.
            TransitionManager.beginDelayedTransition(viewGroup, null);
        }
        View inputReason = radioFormBinding.inputReason;
        Intrinsics.checkNotNullExpressionValue(inputReason, "inputReason");
        // VISIBLE (0) when the checked id is the captured button's, otherwise GONE (8), so the
        // hidden field takes no space.
        inputReason.setVisibility(i == radioButton.getId() ? 0 : 8);
    }
}
