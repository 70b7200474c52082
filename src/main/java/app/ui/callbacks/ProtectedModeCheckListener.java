/*
 * Switch listener on the edit-profile screen that saves the protected-mode setting and makes the
 * avatar outline match it: protectedModeColor when the switch is on, white when it is off.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.teldarex.R;
import com.teldarex.ui.FragEditProfile;

import app.session.SessionManager;
import app.ui.binding.EditProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FragEditProfile fragment;

    public ProtectedModeCheckListener(FragEditProfile fragEditProfile) {
        fragment = fragEditProfile;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FragEditProfile fragment = this.fragment;
        SessionManager settings = fragment.getMainViewModel().prefs;
        Boolean value = isChecked;
        // Writes through the delegated property at index 2 of SessionManager's property table, so
        // that index has to match protectedCache's position in the table.
        settings.protectedCache.setValue(settings, SessionManager.delegatedProperties[2], value);
        ViewBinding binding = fragment._binding;
        // Requires the fragment's view binding to be set; a null binding makes checkNotNull throw
        // before the outline color changes.
        Intrinsics.checkNotNull(binding);
        ((EditProfileBinding) binding).ivAvatar.setStrokeColorResource(isChecked ? R.color.protectedModeColor : R.color.white);
    }
}
