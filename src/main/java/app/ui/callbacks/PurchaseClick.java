/*
 * Click handler for a button in DlgPurchase. A negative position dismisses the dialog, and any
 * other position starts a PurchaseBoostTask for the given package in a coroutine launched on the
 * dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.DlgPurchase;

import gmbh.wapp.specs.hyped.models.Package;

import java.util.Objects;

import ext.FragmentCoroutines;

public final class PurchaseClick implements View.OnClickListener {
    public final View view;
    public final int position;

    public final DlgPurchase purchase;

    public final Package packageInfo;


    public PurchaseClick(View view, int i, DlgPurchase dlgPurchase, Package pkg) {
        this.view = view;
        this.position = i;
        this.purchase = dlgPurchase;
        this.packageInfo = pkg;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        // Negative positions act as the close action; the package is not read on this path.
        if (this.position < 0) {
            this.purchase.dismiss();
        } else {
            DlgPurchase dlgPurchase = this.purchase;
            Package pkg = this.packageInfo;
            int i = DlgPurchase.unset;
            Objects.requireNonNull(dlgPurchase);
            String str = pkg.packageId;
            // A package without an id does nothing: no task starts and the dialog stays open.
            if (str != null) {
                FragmentCoroutines.launch(dlgPurchase, (scope, continuation) -> new PurchaseBoostTask(dlgPurchase, str, pkg).run(continuation));
            }
        }
    }
}
