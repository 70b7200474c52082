/*
 * Callback interface that passes a FragChangePassword instance to showChangePassword.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragChangePassword;

public interface ChangePasswordListener {
    void showChangePassword(FragChangePassword fragChangePassword);
}
