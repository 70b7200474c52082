/*
 * One-argument function that ignores its argument and returns Unit. showErrorDialog uses it as the
 * builder customizer when bit 4 of offset is set.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDialogBlock extends Lambda implements Function1 {
    public static final EmptyDialogBlock INSTANCE = new EmptyDialogBlock();

    public EmptyDialogBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
