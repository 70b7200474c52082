/*
 * Handles a tap on the change-password button: it reads the current and new passwords from the
 * fragment's view binding, checks both, and starts the change only when both checks pass. Failed
 * checks put error text on the matching input layouts, and a passing pair is handed to a
 * ChangePasswordTask together with the fragment.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.R;
import com.teldarex.ui.FragChangePassword;

import app.di.UtilsKt;
import app.ui.binding.ChangePasswordBinding;
import ext.EditTexts;
import ext.FragmentCoroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangePasswordClick implements View.OnClickListener {
    public final View view;
    public final FragChangePassword fragment;


    public ChangePasswordClick(View view, FragChangePassword fragChangePassword) {
        this.view = view;
        this.fragment = fragChangePassword;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        FragChangePassword fragChangePassword = this.fragment;
        int i = FragChangePassword.DEFAULT_VALUE;
        // The binding is read through the fragment on every use, and checkNotNull throws if it is
        // null, so this click must only fire while the fragment's view exists.
        ViewBinding currentBinding = fragChangePassword.viewBinding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputEditText textInputEditText = ((ChangePasswordBinding) currentBinding).edCurrentPassword;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.edCurrentPassword");
        String currentPassword = EditTexts.textOf(textInputEditText);
        ViewBinding newBinding = fragChangePassword.viewBinding;
        Intrinsics.checkNotNull(newBinding);
        TextInputEditText textInputEditText2 = ((ChangePasswordBinding) newBinding).edNewPassword;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.edNewPassword");
        String newPassword = EditTexts.textOf(textInputEditText2);
        // Set when any check fails. Both checks always run, so a blank current password and an
        // invalid new password show their errors together rather than one after the other.
        boolean z = false;
        if (StringsKt.isBlank(currentPassword)) {
            ViewBinding errorBinding = fragChangePassword.viewBinding;
            Intrinsics.checkNotNull(errorBinding);
            ((ChangePasswordBinding) errorBinding).inputCurrentPassword.setError(fragChangePassword.getString(R.string.error_enter_current_password));
            z = true;
        }
        // The new password is judged by UtilsKt.validatePassword; on failure the field shows the
        // full rules text built from the context instead of a single short message.
        if (!UtilsKt.validatePassword(newPassword)) {
            ViewBinding rulesBinding = fragChangePassword.viewBinding;
            Intrinsics.checkNotNull(rulesBinding);
            ((ChangePasswordBinding) rulesBinding).inputNewPassword.setError(UtilsKt.buildPasswordRulesText(fragChangePassword.requireContext()));
            z = true;
        }
        // The task is launched through FragmentCoroutines.launch only when neither check set the
        // flag.
        if (!z) {
            FragmentCoroutines.launch(fragChangePassword, new ChangePasswordTask(fragChangePassword, currentPassword, newPassword, null));
        }
    }
}
