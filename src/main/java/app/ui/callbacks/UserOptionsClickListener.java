/*
 * Click listener that calls logout(false) on the user-options sheet's SessionManager. The manager
 * is fetched through getPrefs on each click, and the clicked view argument is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.BSUserOptions;

/**
 * Logs out on click.
 */
public final class UserOptionsClickListener implements View.OnClickListener {
    public final View view;
    public final BSUserOptions options;

    @Override
    public final void onClick(View view2) {
        MaterialButton materialButton = (MaterialButton) this.view;
        options.getPrefs().logout(false);
    }

    public UserOptionsClickListener(View view2, BSUserOptions bSUserOptions) {
        this.view = view2;
        this.options = bSUserOptions;
    }
}
