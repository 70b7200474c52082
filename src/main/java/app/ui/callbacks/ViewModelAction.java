/*
 * One-argument callback that casts its input to h1.l_2, requires that input to be non-null, passes
 * its a field to x on the held z6.a0_2 object, and returns Unit. An input of any other type throws
 * ClassCastException.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAction extends Lambda implements Function1 {
    public final z6.a0_2 $viewModel;

    public ViewModelAction(z6.a0_2 adapter) {
        super(1);
        this.$viewModel = adapter;
    }

    @Override
    public Object invoke(Object value) {
        h1.l_2 it = (h1.l_2) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewModel.x(it.a);
        return Unit.INSTANCE;
    }
}
