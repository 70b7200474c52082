/*
 * Coroutine block that turns each billing loading state into changes on the purchase dialog's
 * progress card. invoke builds a fresh copy holding the state through create and runs it at once.
 * invokeSuspend shows the spinner only while loading and enables the button only when not loading.
 * On error it also shows an error dialog and closes the purchase dialog.
 */
package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.billing.SkuDetailsWrapper;
import com.teldarex.ui.DlgIAP;

import app.di.DialogUtilsKt;

import app.ui.binding.ProgressCardBinding;

import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.teldarex.ui.DlgIAP$setupGui$3", f = "DlgIAP.kt", l = {}, m = "invokeSuspend")
public final class IapLoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressCardBinding binding;
    public final DlgIAP dialog;
    // Value handed to create, read as a SkuDetailsWrapper.LoadingState in invokeSuspend.
    public Object state;

    public IapLoadingStateCollector(DlgIAP iap, ProgressCardBinding progressCardBinding, Continuation<? super IapLoadingStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = iap;
        this.binding = progressCardBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IapLoadingStateCollector iapLoadingStateCollector = new IapLoadingStateCollector(this.dialog, this.binding, (Continuation) continuation);
        iapLoadingStateCollector.state = obj;
        return (Continuation<Unit>) (Continuation) iapLoadingStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view changes.
        ResultKt.throwOnFailure(obj);
        SkuDetailsWrapper.LoadingState loadingState = (SkuDetailsWrapper.LoadingState) this.state;
        DlgIAP iap = this.dialog;
        ProgressCardBinding progressCardBinding = this.binding;
        int i = DlgIAP.DEFAULT_VALUE;
        Objects.requireNonNull(iap);
        if (loadingState == SkuDetailsWrapper.LoadingState.Loading) {
            progressCardBinding.progress.show();
        } else {
            progressCardBinding.progress.hide();
        }
        // True only for NotLoading, so Loading and Error both leave the button disabled.
        progressCardBinding.button.setEnabled(loadingState == SkuDetailsWrapper.LoadingState.NotLoading);
        if (loadingState == SkuDetailsWrapper.LoadingState.Error) {
            String message = iap.getString(R.string.error_iap_loading);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_iap_loading)");
            // The error dialog is shown first, and the purchase dialog is closed after it.
            DialogUtilsKt.showErrorDialog(iap, message, null, null, 6);
            iap.dismissInternal(false, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        IapLoadingStateCollector iapLoadingStateCollector = (IapLoadingStateCollector) (Continuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The block never suspends, so all work is done when this call returns, and Unit is
        // returned directly.
        iapLoadingStateCollector.invokeSuspend(unit);
        return unit;
    }
}
