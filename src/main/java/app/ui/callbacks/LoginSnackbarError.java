package app.ui.callbacks;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.teldarex.ui.FragLogin;

import app.ui.binding.FormScrollBinding;

/**
 * Configures the login error snackbar with the form's submit button.
 */
public final class LoginSnackbarError extends u8.k_2 implements t8.l_2 {
    public final FragLogin this$0;

    public LoginSnackbarError(FragLogin fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object E(Object o) {
        BaseTransientBottomBar snackError = (Snackbar) o;
        u8.j.e(snackError, "$this$snackError");
        // binding is read when the snackbar is configured, not when this callback is created.
        z1.a_2 binding = this.this$0.binding;
        u8.j.c(binding);
        snackError.g(((FormScrollBinding) binding).submitButton);
        return i8.n_2.a;
    }
}
