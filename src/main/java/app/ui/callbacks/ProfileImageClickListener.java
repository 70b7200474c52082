/*
 * Click listener on the profile screen whose action is fixed when it is built. With enabled true
 * it navigates to the bsUserOptions destination; otherwise it launches a ToggleFollowContinuation
 * coroutine on the profile fragment.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import java.util.Objects;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import ext.FragmentCoroutines;

/**
 * Opens the user options when enabled, otherwise launches ToggleFollowContinuation.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final View view;
    public final boolean enabled;
    public final FragProfile profile;

    @Override
    public final void onClick(View view2) {
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.view;
        // enabled is captured in the constructor, so a change in that condition needs a new
        // listener.
        if (enabled) {
            NavUtilsKt.navigate(profile, R.id.bsUserOptions, null, null, null);
            return;
        }
        FragProfile fragProfile = profile;
        int i = FragProfile.ZERO;
        // Throws before any coroutine is launched if the held fragment is null.
        Objects.requireNonNull(fragProfile);
        FragmentCoroutines.launch(fragProfile, new ToggleFollowContinuation(fragProfile, null));
    }

    public ProfileImageClickListener(View view2, boolean z, FragProfile fragProfile) {
        this.view = view2;
        this.enabled = z;
        this.profile = fragProfile;
    }
}
