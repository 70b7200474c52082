/*
 * Stateless function that returns Unit without touching the snackbar. makeErrorSnackbar passes it
 * to snackBar when no customizer block is given.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorSnackbarNoOp extends Lambda implements Function1 {
    public static final ErrorSnackbarNoOp INSTANCE = new ErrorSnackbarNoOp();

    public ErrorSnackbarNoOp() {
        super(1);
    }

    @Override
    public Object invoke(Object snackbar) {
        return Unit.INSTANCE;
    }
}
