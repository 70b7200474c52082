/*
 * Observes a Boolean loading flag for DlgPurchase. While the flag is true it keeps the dialog from
 * being cancelled, shows the progress view and disables the action button; false reverses all
 * three.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.teldarex.ui.DlgPurchase;

import androidx.lifecycle.Observer;
import app.ui.binding.DetailCardBinding;

import kotlin.jvm.internal.Intrinsics;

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
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(dlgPurchase, "this$0");
        Intrinsics.checkNotNullParameter(detailCardBinding, "$this_setupGui");
        // Applied to both the fragment and its Dialog, because getDialog() is null before the
        // dialog exists. true gives cancelable false, progress VISIBLE (0) and a disabled button;
        // false gives GONE (8) and an enabled button.
        boolean cancelable = !bool.booleanValue();
        dlgPurchase.setCancelable(cancelable);
        Dialog shownDialog = dlgPurchase.getDialog();
        if (shownDialog != null) {
            shownDialog.setCancelable(cancelable);
        }
        View view = detailCardBinding.progress;
        Intrinsics.checkNotNullExpressionValue(view, "progress");
        view.setVisibility(bool.booleanValue() ? 0 : 8);
        detailCardBinding.button.setEnabled(!bool.booleanValue());
    }
}
