/*
 * Click listener on the edit-profile screen that hides the keyboard, reads the username field and
 * then either saves the name or shows an error. A non-blank name that fully matches
 * StringUtilsKt.usernameRegex launches a SaveNameCoroutine with that name. A blank or non-matching
 * name puts the error_enter_nickname message on the username layout. Each access goes through the
 * fragment's nullable binding, which must still be set when the click arrives.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.StringUtilsKt;
import app.ui.binding.EditProfileBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.R;
import com.teldarex.ui.FragEditProfile;
import kotlin.Lazy;
import ext.EditTexts;
import ext.FragmentCoroutines;
import input.Keyboard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;

/**
 * Save new username
 */
public final class UsernameSaveClickListener implements View.OnClickListener {
    public final View view;
    public final FragEditProfile profile;

    public UsernameSaveClickListener(View view2, FragEditProfile fragEditProfile) {
        this.view = view2;
        this.profile = fragEditProfile;
    }

    @Override
    public final void onClick(View view2) {
        MaterialButton materialButton = (MaterialButton) this.view;
        FragEditProfile fragEditProfile = this.profile;
        int i = FragEditProfile.DEFAULT_MODE;
        ViewBinding viewBinding = fragEditProfile.binding;
        // checkNotNull throws if the fragment's view binding is null at click time.
        Intrinsics.checkNotNull(viewBinding);
        ConstraintLayout constraintLayout = ((EditProfileBinding) viewBinding).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // The keyboard is hidden first, so it closes on both the save path and the error path.
        Keyboard.hide(constraintLayout);
        ViewBinding viewBinding2 = fragEditProfile.binding;
        Intrinsics.checkNotNull(viewBinding2);
        TextInputEditText textInputEditText = ((EditProfileBinding) viewBinding2).edUsername;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.edUsername");
        String username = EditTexts.textOf(textInputEditText);
        // Blankness is tested first, so an empty or all-space name goes straight to the error
        // without running the regex.
        if (!StringsKt.isBlank(username)) {
            Lazy wordRegex = StringUtilsKt.wordRegex;
            Intrinsics.checkNotNullParameter(username, "<this>");
            // matches needs the whole name to fit the pattern, not only part of it. The regex is
            // read through getValue on each click.
            if (((Regex) StringUtilsKt.usernameRegex.getValue()).matches(username)) {
                FragmentCoroutines.launch(fragEditProfile, new SaveNameCoroutine(fragEditProfile, username, null));
                // Returning here skips the error step below. A valid name never sets the error,
                // and an error set by an earlier click is not cleared here.
                return;
            }
        }
        ViewBinding viewBinding3 = fragEditProfile.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((EditProfileBinding) viewBinding3).layoutUsername.setError(fragEditProfile.getString(R.string.error_enter_nickname));
    }
}
