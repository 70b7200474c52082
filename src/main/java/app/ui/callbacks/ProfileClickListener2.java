/*
 * A click listener that forwards any click to the profile fragment's onLabelValueClick. Which view
 * was clicked is not checked.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragProfile;

public final class ProfileClickListener2 implements View.OnClickListener {
	public final View view;
	public final FragProfile profile;

	public ProfileClickListener2(View view, FragProfile profile) {
		this.view = view;
		this.profile = profile;
	}

	@Override
	public final void onClick(View it) {
		profile.onLabelValueClick();
	}
}
