package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.teldarex.ui.DlgPurchase;

import lifecycle.coroutines.Observer;
import app.ui.binding.DetailCardBinding;

import u8.Intrinsics;

/**
 * Applies the Boolean loading flag to the purchase dialog and its card.
 */
public final class PurchaseLoadingObserver implements Observer {
    public final DlgPurchase dialog;
    public final DetailCardBinding binding;

    public PurchaseLoadingObserver(DlgPurchase dlgPurchase, DetailCardBinding detailCardBinding) {
        this.dialog = dlgPurchase;
        this.binding = detailCardBinding;
    }

    @Override // lifecycle.coroutines.Observer
    public final void onChanged(Object obj) {
        DlgPurchase dlgPurchase = this.dialog;
        DetailCardBinding detailCardBinding = this.binding;
        // A null value would throw when it is unboxed below.
        Boolean bool = (Boolean) obj;
        Intrinsics.e(dlgPurchase, "this$0");
        Intrinsics.e(detailCardBinding, "$this_setupGui");
        // While loading, the dialog is not cancelable, progress is VISIBLE and the button is
        // disabled. A false value reverts all three.
        boolean cancelable = !bool.booleanValue();
        dlgPurchase.m0 = cancelable;
        Dialog shownDialog = dlgPurchase.r0;
        // r0 is only updated when it is non-null, but m0 is always stored.
        if (shownDialog != null) {
            shownDialog.setCancelable(cancelable);
        }
        View view = detailCardBinding.progress;
        Intrinsics.d(view, "progress");
        view.setVisibility(bool.booleanValue() ? 0 : 8);
        detailCardBinding.button.setEnabled(!bool.booleanValue());
    }
}
