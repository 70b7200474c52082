/*
 * Input filter on the form's edText that treats a newline in the inserted text as the end of
 * editing. If the incoming text contains a newline, it hides the soft keyboard, clears the field's
 * focus, and returns the text with each newline turned into a space and both ends trimmed.
 * Otherwise it returns null, which under the InputFilter contract keeps the insertion as typed.
 */
package app.ui.callbacks;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.FormBinding;
import com.teldarex.ui.BSNewStory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * On a newline, hides the keyboard, clears focus and returns the text trimmed with newlines as spaces.
 */
public final class NewlineStripFilter implements InputFilter {
    public final BSNewStory fragment;
    public final FormBinding binding;

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String str;
        BSNewStory bSNewStory = this.fragment;
        FormBinding formBinding = this.binding;
        int i5 = BSNewStory.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(bSNewStory, "this$0");
        Intrinsics.checkNotNullParameter(formBinding, "$this_setupGUI");
        String str2 = null;
        if (charSequence == null) {
            str = null;
        } else {
            str = charSequence.toString();
        }
        if (str != null && StringsKt.contains(str, '\n', false)) {
            Context context = formBinding.edText.getContext();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(InputMethodManager.class);
            // getSystemService can return null. In that case the keyboard is left as it is, but
            // focus is still cleared below.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(formBinding.edText.getWindowToken(), 0);
            }
            formBinding.edText.clearFocus();
            // Example: inserting "My title\n" gives "My title " and then "My title"; inserting
            // "a\nb" gives "a b".
            str2 = StringsKt.trim((CharSequence) StringsKt.replace(str, '\n', ' ', false)).toString();
        }
        return str2;
    }

    public NewlineStripFilter(BSNewStory bSNewStory, FormBinding formBinding) {
        this.fragment = bSNewStory;
        this.binding = formBinding;
    }
}
