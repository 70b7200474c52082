/*
 * OK-button listener for showErrorDialog that runs the optional callback on click, ignoring which
 * dialog and button fired.
 */
package app.di;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Function0 callback = this.callback;
        // With a null callback the click does nothing beyond the dialog's own handling.
        if (callback != null) {
            callback.invoke();
        }
    }

    public ErrorDialogClickListener(Function0 callback) {
        this.callback = callback;
    }
}
