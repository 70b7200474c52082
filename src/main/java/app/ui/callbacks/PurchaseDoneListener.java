/*
 * Callback contract that receives the DlgPurchaseDone instance it acts on.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgPurchaseDone;

public interface PurchaseDoneListener {
    void onPurchaseDone(DlgPurchaseDone dlgPurchaseDone);
}
