/*
 * Single-method interface whose onLoginAction receives the FragLogin instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragLogin;

public interface LoginCallback {
    void onLoginAction(FragLogin login);
}
