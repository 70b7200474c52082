/*
 * Click handler that submits a report for the story shown in BSStoryOptions. It maps the checked
 * radio button to a ReportReason by the button's position in the group. It then launches
 * SendReportContinuation with the story id and that reason, or shows an error snackbar when no
 * reason resolves.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.teldarex.R;
import com.teldarex.ui.BSStoryOptions;

import gmbh.wapp.specs.hyped.models.ReportReason;

import app.di.DialogUtilsKt;
import app.ui.binding.RadioFormBinding;
import coroutines.CoroutineUtils;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSendClickListener implements View.OnClickListener {
    public final View view;
    public final BSStoryOptions options;

    public ReportSendClickListener(View view, BSStoryOptions bSStoryOptions) {
        this.view = view;
        this.options = bSStoryOptions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BSStoryOptions bSStoryOptions = this.options;
        Long storyId = bSStoryOptions.getStory().id;
        // A story without an id makes the click do nothing.
        if (storyId != null) {
            long longValue = storyId.longValue();
            ViewBinding binding = bSStoryOptions.binding;
            Intrinsics.checkNotNull(binding);
            Integer valueOf = Integer.valueOf(((RadioFormBinding) binding).radioGroup.getCheckedRadioButtonId());
            // RadioGroup gives -1 when nothing is checked; that becomes null so no view lookup is
            // made.
            if (valueOf.intValue() == -1) {
                valueOf = null;
            }
            MaterialRadioButton radioButton;
            if (valueOf == null) {
                radioButton = null;
            } else {
                ViewBinding checkedBinding = bSStoryOptions.binding;
                Intrinsics.checkNotNull(checkedBinding);
                radioButton = (MaterialRadioButton) ((RadioFormBinding) checkedBinding).radioGroup.findViewById(valueOf.intValue());
            }
            ReportReason[] reasons = ReportReason.values();
            ViewBinding groupBinding = bSStoryOptions.binding;
            Intrinsics.checkNotNull(groupBinding);
            // Children map to ReportReason.values() by position, so the group's child order must
            // match the enum's declaration order: the third child gives index 2 and values()[2]. A
            // null button yields -1 here.
            int index = ((RadioFormBinding) groupBinding).radioGroup.indexOfChild(radioButton);
            Intrinsics.checkNotNullParameter(reasons, "$this$getOrNull");
            ReportReason reportReason = null;
            // Any index outside the array, including -1, leaves reportReason null and leads to the
            // snackbar branch.
            if (index >= 0 && index <= ArraysKt.getLastIndex(reasons)) {
                reportReason = reasons[index];
            }
            if (reportReason != null) {
                CoroutineUtils.launch(bSStoryOptions, new SendReportContinuation(bSStoryOptions, longValue, reportReason, null));
            } else {
                String s = bSStoryOptions.getString(R.string.snack_error_report_reason);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.snack_error_report_reason)");
                DialogUtilsKt.showErrorSnackbar(bSStoryOptions, s, 0, new SnackErrorAction(bSStoryOptions), 2);
            }
        }
    }
}
