/*
 * Click listener that navigates from the user-options sheet to the edit-profile destination
 * through NavUtilsKt.navigate, passing no arguments, options or extras.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.BSUserOptions;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;

public final class EditProfileNavClickListener implements View.OnClickListener {

    public final View view;
    public final BSUserOptions options;

    public EditProfileNavClickListener(View view, BSUserOptions bSUserOptions) {
        this.view = view;
        options = bSUserOptions;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        // The clicked view is ignored; navigation always starts from the held BSUserOptions.
        NavUtilsKt.navigate(options, R.id.fragEditProfile, null, null, null);
    }
}
