/*
 * Click listener for the purchase-done dialog's button that dismisses the dialog. The view passed
 * to onClick is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.DlgPurchaseDone;

public final class PurchaseDoneButtonListener implements View.OnClickListener {

    public final View view;
    public final DlgPurchaseDone dialog;

    public PurchaseDoneButtonListener(View view, DlgPurchaseDone dlgPurchaseDone) {
        this.view = view;
        dialog = dlgPurchaseDone;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        dialog.dismiss();
    }
}
