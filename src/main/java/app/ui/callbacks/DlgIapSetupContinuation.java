/*
 * Suspend lambda that fills a progress card in a purchase dialog from loaded SkuDetails; each
 * value is stored in a fresh copy and applied at once. A null value only makes the button
 * unclickable and leaves the texts and the click listener as they were. A non-null value sets the
 * caption to the title, the subtitle to the description and the button to a formatted price. It
 * also attaches a PurchaseClickListener bound to the dialog and those details.
 */
package app.ui.callbacks;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.teldarex.R;
import com.teldarex.ui.DlgIAP;

import app.ui.binding.ProgressCardBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.teldarex.ui.DlgIAP$setupGui$4", f = "DlgIAP.kt", l = {}, m = "invokeSuspend")
public final class DlgIapSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object details;
    public final DlgIAP dialog;
    public final ProgressCardBinding binding;

    @Override
    public Object invoke(Object obj, Object continuation) {
        DlgIapSetupContinuation copy = new DlgIapSetupContinuation(this.dialog, this.binding, (Continuation) continuation);
        copy.details = obj;
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    public DlgIapSetupContinuation(DlgIAP dlgIAP, ProgressCardBinding progressCardBinding, Continuation<? super DlgIapSetupContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dlgIAP;
        this.binding = progressCardBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DlgIapSetupContinuation copy = new DlgIapSetupContinuation(this.dialog, this.binding, (Continuation) continuation);
        copy.details = obj;
        return (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SkuDetails skuDetails = (SkuDetails) this.details;
        // Clickability is set before the null check. A later null emission therefore disables the
        // button while its previous text and listener stay in place.
        this.binding.button.setClickable(skuDetails != null);
        if (skuDetails != null) {
            this.binding.caption.setText(skuDetails.getTitle());
            this.binding.subtitle.setText(skuDetails.getDescription());
            // The price text from the details is inserted into the dialog's price_long string
            // resource.
            this.binding.button.setText(this.dialog.getString(R.string.price_long, skuDetails.getPrice()));
            View view = this.binding.button;
            view.setOnClickListener(new PurchaseClickListener(view, this.dialog, skuDetails));
        }
        return Unit.INSTANCE;
    }
}
