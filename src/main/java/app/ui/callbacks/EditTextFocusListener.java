/*
 * Focus listener that normalizes the form's edText field when it loses focus. It reads the current
 * text, passes it through StringUtilsKt.normalizeWhitespace and writes the result back; gaining
 * focus does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import app.di.StringUtilsKt;
import app.ui.binding.FormBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.ui.BSNewStory;
import ext.EditTexts;
import kotlin.jvm.internal.Intrinsics;

/**
 * Normalizes the whitespace of the text when the field loses focus.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final FormBinding binding;

    @Override
    public final void onFocusChange(View view, boolean z) {
        FormBinding formBinding = this.binding;
        int i = BSNewStory.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(formBinding, "$this_setupGUI");
        // z is the new focus state. Only the false case, focus lost, rewrites the text, so nothing
        // is changed while the user is still typing.
        if (!z) {
            TextInputEditText textInputEditText = formBinding.edText;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "edText");
            TextInputEditText textInputEditText2 = formBinding.edText;
            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "edText");
            // Both local copies refer to the same formBinding.edText, so the field is read and
            // rewritten in place.
            EditTexts.setText(textInputEditText, StringUtilsKt.normalizeWhitespace(EditTexts.textOf(textInputEditText2)));
        }
    }

    public EditTextFocusListener(FormBinding formBinding) {
        this.binding = formBinding;
    }
}
