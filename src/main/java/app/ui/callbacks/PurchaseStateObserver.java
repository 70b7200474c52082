/*
 * Observes ApiResult values for DlgPurchase. A successful Package result fills the purchase card,
 * and an HTTP or network failure shows a response error; any other result type changes nothing. On
 * success the card shows the name and description, the view model's coin balance, the negated
 * price and the balance left after buying. The button's click listener is then replaced with a
 * PurchaseClick that carries that remainder and the package.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.DlgPurchase;

import androidx.lifecycle.Observer;
import api.ApiResult;
import app.di.DialogUtilsKt;
import app.transfer.MiscUtils;
import app.ui.binding.DetailCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStateObserver implements Observer {
    public final DlgPurchase dialog;
    public final DetailCardBinding binding;

    public PurchaseStateObserver(DlgPurchase dlgPurchase, DetailCardBinding detailCardBinding) {
        this.dialog = dlgPurchase;
        this.binding = detailCardBinding;
    }

    @Override // lifecycle.coroutines.Observer
    public final void onChanged(Object obj) {
        DlgPurchase dlgPurchase = this.dialog;
        DetailCardBinding detailCardBinding = this.binding;
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(dlgPurchase, "this$0");
        Intrinsics.checkNotNullParameter(detailCardBinding, "$this_setupGui");
        if (apiResult instanceof ApiResult.Success) {
            gmbh.wapp.specs.hyped.models.Package pkg = (gmbh.wapp.specs.hyped.models.Package) ((ApiResult.Success) apiResult).data;
            // A Success whose data is null returns here without touching the card.
            if (pkg != null) {
                Integer price = pkg.packagePriceInCoins;
                // A missing price counts as 0, so the remainder equals the current balance.
                if (price == null) {
                    price = 0;
                }
                detailCardBinding.note.setText(pkg.packageName);
                detailCardBinding.status.setText(pkg.packageDescription);
                detailCardBinding.label.setText(MiscUtils.formatCount(dlgPurchase.getPurchaseViewModel().getCoins()));
                detailCardBinding.value.setText(MiscUtils.formatCount(price.intValue() * -1));
                // The remainder sets the card state. 100 coins and a price of 150 give -50: title
                // becomes VISIBLE, the footnote reads -50 in hypedRed and the button says close.
                // 200 coins give 50: title GONE, black text and purchase_boost.
                int intValue = dlgPurchase.getPurchaseViewModel().getCoins() - price.intValue();
                TextView textView = detailCardBinding.title;
                Intrinsics.checkNotNullExpressionValue(textView, "lblNotEnoughCoins");
                textView.setVisibility(intValue >= 0 ? 8 : 0);
                detailCardBinding.footnote.setText(MiscUtils.formatCount(intValue));
                detailCardBinding.footnote.setTextColor(dlgPurchase.requireContext().getColor(intValue >= 0 ? R.color.black : R.color.hypedRed));
                detailCardBinding.button.setText(intValue >= 0 ? R.string.purchase_boost : R.string.close);
                MaterialButton materialButton = detailCardBinding.button;
                materialButton.setOnClickListener(new PurchaseClick(materialButton, intValue, dlgPurchase, pkg));
            } else {
                return;
            }
        }
        if ((apiResult instanceof ApiResult.HttpErrorResult) || (apiResult instanceof ApiResult.NetworkErrorResult)) {
            DialogUtilsKt.showResponseError(dlgPurchase, apiResult, null, 2);
        }
    }
}
