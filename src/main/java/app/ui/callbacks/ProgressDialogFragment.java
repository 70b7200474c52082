package app.ui.callbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.teldarex.R;

/**
 * Dialog fragment that shows the progress layout. The constructor marks an already existing dialog
 * as not cancelable.
 */
public final class ProgressDialogFragment extends y0.b_2 {
    public ProgressDialogFragment() {
        this.m0 = false;
        Dialog dialog = this.r0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public Dialog x0(Bundle bundle) {
        q5.b_2 builder = new q5.b_2(i0(), R.style.WrapContentDialog);
        builder.a.r = R.layout.progress;
        builder.a.m = false;
        Dialog dialog = builder.a();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        // If the dialog has no window, the 0.9 alpha is skipped and the default stays.
        if (attributes != null) {
            attributes.alpha = 0.9f;
        }
        return dialog;
    }
}
