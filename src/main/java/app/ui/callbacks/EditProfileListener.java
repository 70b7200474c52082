/*
 * Declares one callback that receives a FragEditProfile instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragEditProfile;

public interface EditProfileListener {
	void onEditProfile(FragEditProfile fragEditProfile);
}
