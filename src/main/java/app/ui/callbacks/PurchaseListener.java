/*
 * Callback contract that receives the DlgPurchase instance it acts on.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgPurchase;

public interface PurchaseListener {
    void onPurchase(DlgPurchase dlgPurchase);
}
