/*
 * Click handler for the main activity that brings the user's own profile forward. Nothing happens
 * when the profile is already the current destination. If the profile is on the back stack, the
 * stack is popped back to it; otherwise the gotoOwnProfile action navigates there.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.navigation.NavDestination;

import com.teldarex.R;
import com.teldarex.ui.AcMain;

import app.navigation.NavigationUtils;

public final class OwnProfileClickListener implements View.OnClickListener {
    public final View view;
    public final AcMain activity;

    public OwnProfileClickListener(View view, AcMain acMain) {
        this.view = view;
        this.activity = acMain;
    }

    @Override
    public final void onClick(View view) {
        AcMain activity = this.activity;
        NavDestination destination = activity.getNavController().getCurrentDestination();
        Integer destinationId;
        // A missing current destination leaves the id null, which counts as not being on the
        // profile.
        if (destination == null) {
            destinationId = null;
        } else {
            destinationId = destination.getId();
        }
        // Only navigate when the own profile is neither shown nor on the back stack
        if ((destinationId == null || destinationId.intValue() != R.id.fragOwnProfile)
                && !this.activity.getNavController().popBackStack(R.id.fragOwnProfile, false)) {
            NavigationUtils.navigate(this.activity.getNavController(), R.id.gotoOwnProfile);
        }
    }
}
