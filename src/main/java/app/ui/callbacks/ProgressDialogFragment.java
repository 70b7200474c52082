/*
 * Dialog fragment that can't be dismissed by the user; it shows the progress layout in a
 * wrap-content Material alert dialog whose window is made slightly translucent.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.teldarex.R;

public final class ProgressDialogFragment extends DialogFragment {
    public ProgressDialogFragment() {
        // Marking the fragment non-cancelable stops back presses and outside touches from
        // dismissing it; the builder below also makes the dialog itself non-cancelable.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.WrapContentDialog);
        builder.setView(R.layout.progress);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            // An alpha of 0.9 makes the whole dialog window 90% opaque; this is skipped when the
            // dialog has no window.
            attributes.alpha = 0.9f;
        }
        return dialog;
    }
}
