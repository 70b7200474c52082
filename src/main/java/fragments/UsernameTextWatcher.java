package fragments;

import app.ui.binding.EditProfileBinding;
import app.ui.callbacks.InputLayoutWatcher;

/**
 * Clears the username field's error as soon as the name is edited again.
 */
public final class UsernameTextWatcher extends InputLayoutWatcher {
    public UsernameTextWatcher(EditProfileBinding binding) {
        super(binding.layoutUsername);
    }
}
