/*
 * Click listener that switches FragLogin to its Register mode through setMode. The view passed to
 * onClick is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.FragLogin;

public final class LoginRegisterClickListener implements View.OnClickListener {

    public final View view;
    public final FragLogin fragment;

    public LoginRegisterClickListener(View view, FragLogin fragLogin) {
        this.view = view;
        fragment = fragLogin;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        FragLogin.Mode mode = FragLogin.Mode.Register;
        fragment.setMode(mode);
    }
}
