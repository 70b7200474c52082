/*
 * Click listener on the vibration switch that stores the switch's checked state in the session
 * preferences. It reads isChecked from binding.swVibration and writes it through the
 * SessionManager's vibrationCache delegate.
 */
package app.ui.callbacks;

import android.view.View;

import app.session.SessionManager;
import app.ui.binding.BsUserOptionsBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldarex.ui.BSUserOptions;

/**
 * Stores the switch state in the session preferences.
 */
public final class UserOptionsSwitchListener implements View.OnClickListener {
    public final View view;
    public final BSUserOptions options;
    public final BsUserOptionsBinding binding;

    @Override
    public final void onClick(View view2) {
        SwitchMaterial switchMaterial = (SwitchMaterial) this.view;
        SessionManager prefs = options.getPrefs();
        // A switch toggles before its click listener runs, so isChecked already holds the new
        // state here.
        Boolean valueOf = Boolean.valueOf(binding.swVibration.isChecked());
        // The delegate's setValue takes the owner and a property descriptor; the descriptor here
        // is entry 3 of SessionManager.delegatedProperties.
        prefs.vibrationCache.setValue(prefs, SessionManager.delegatedProperties[3], valueOf);
    }

    public UserOptionsSwitchListener(View view2, BSUserOptions bSUserOptions, BsUserOptionsBinding bsUserOptionsBinding) {
        this.view = view2;
        this.options = bSUserOptions;
        this.binding = bsUserOptionsBinding;
    }
}
