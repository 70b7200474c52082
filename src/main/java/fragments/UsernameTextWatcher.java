package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.EditProfileBinding;

/**
 * Clears the username field's error as soon as the name is edited again.
 */
public final class UsernameTextWatcher implements TextWatcher {
    public final EditProfileBinding binding;

    public UsernameTextWatcher(EditProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.layoutUsername.setError(null);
    }
}
