/*
 * OK-button listener for showSuccessDialog that calls the optional callback on click. A null
 * callback leaves the click with no extra effect.
 */
package app.di;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SuccessDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Function0 currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.invoke();
        }
    }

    public SuccessDialogClickListener(Function0 currentCallback) {
        callback = currentCallback;
    }
}
