/*
 * Stateless function that returns Unit without touching the snackbar. makeSuccessSnackbar passes
 * it to snackBar when the block is null.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessSnackbarNoOp extends Lambda implements Function1 {
    public static final SuccessSnackbarNoOp INSTANCE = new SuccessSnackbarNoOp();

    public SuccessSnackbarNoOp() {
        super(1);
    }

    @Override
    public Object invoke(Object snackbar) {
        return Unit.INSTANCE;
    }
}
