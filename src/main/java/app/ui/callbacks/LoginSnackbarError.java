/*
 * Configures an error snackbar shown by FragLogin so that it is anchored to the form's submit
 * button.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.teldarex.ui.FragLogin;

import app.ui.binding.FormScrollBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginSnackbarError extends Lambda<Object> implements Function1<Object, Object> {
    public final FragLogin this$0;

    public LoginSnackbarError(FragLogin fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BaseTransientBottomBar snackError = (Snackbar) o;
        Intrinsics.checkNotNullParameter(snackError, "$this$snackError");
        ViewBinding binding = this.this$0.binding;
        // checkNotNull throws if the fragment's binding is null, so this must run while the
        // binding is set; the binding is then cast to FormScrollBinding.
        Intrinsics.checkNotNull(binding);
        snackError.setAnchorView(((FormScrollBinding) binding).submitButton);
        return Unit.INSTANCE;
    }
}
