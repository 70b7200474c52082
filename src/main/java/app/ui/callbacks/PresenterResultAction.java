/*
 * One-argument callback that forwards field a of each received h1.l_2 value to the onResult method
 * of the PagingStateAdapter.
 */
package app.ui.callbacks;

import app.feed.swiper.PagingStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterResultAction extends Lambda implements Function1 {

    public final PagingStateAdapter presenter;

    public PresenterResultAction(PagingStateAdapter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        h1.l_2 states = (h1.l_2) obj;
        // Throws if the argument is null, so the adapter never sees a null value.
        Intrinsics.checkNotNullParameter(states, "it");
        this.presenter.onResult(states.a);
        return Unit.INSTANCE;
    }
}
