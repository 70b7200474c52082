/*
 * Click handler in the BSStoryOptions sheet that opens the report form once. It reveals the reason
 * RadioGroup and optionThree, hides optionFour and makes optionTwo unclickable, animating the
 * change when a dialog window is available.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.BSStoryOptions;

import app.ui.binding.RadioFormBinding;

import java.util.Objects;

import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonToggleClickListener implements View.OnClickListener {
    public final View view;
    public final BSStoryOptions options;
    public final RadioFormBinding binding;

    public ReasonToggleClickListener(View view, BSStoryOptions bSStoryOptions, RadioFormBinding radioFormBinding) {
        this.view = view;
        this.options = bSStoryOptions;
        this.binding = radioFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BSStoryOptions bSStoryOptions = this.options;
        RadioFormBinding radioFormBinding = this.binding;
        Objects.requireNonNull(bSStoryOptions);
        RadioGroup radioGroup = radioFormBinding.radioGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgReason");
        // Acts only while the group is not VISIBLE (0), so a repeat click after the form is open
        // does nothing.
        if (!(radioGroup.getVisibility() == 0)) {
            Dialog dialog = bSStoryOptions.getDialog();
            // The decor view is reached step by step because the dialog, its window or a ViewGroup
            // decor may be missing; in that case the views still change, just without a
            // transition.
            ViewGroup viewGroup = null;
            Window window = dialog == null ? null : dialog.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            if (decorView instanceof ViewGroup) {
                viewGroup = (ViewGroup) decorView;
            }
            if (viewGroup != null) {
                // The delayed transition must start before the visibility changes so the
                // transition framework can animate them on the next layout pass; null selects its
                // default transition.
                TransitionManager.beginDelayedTransition(viewGroup, null);
            }
            radioFormBinding.optionTwo.setClickable(false);
            RadioGroup radioGroup2 = radioFormBinding.radioGroup;
            Intrinsics.checkNotNullExpressionValue(radioGroup2, "rgReason");
            radioGroup2.setVisibility(0);
            MaterialButton materialButton = radioFormBinding.optionThree;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnReportSend");
            materialButton.setVisibility(0);
            MaterialButton materialButton2 = radioFormBinding.optionFour;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnShare");
            materialButton2.setVisibility(8);
        }
    }
}
