/*
 * Callback interface with a single method that receives a FragProfile instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragProfile;

public interface ProfileCallback {
    void onProfileUpdated(FragProfile fragProfile);
}
