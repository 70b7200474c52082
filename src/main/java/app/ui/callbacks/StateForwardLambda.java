package app.ui.callbacks;

import app.feed.swiper.LoadStateAdapter;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the load state to the adapter.
 */
public final class StateForwardLambda extends Lambda implements Function1 {
    public final LoadStateAdapter viewModel;

    /**
     * Passes only the event's state to the adapter and always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        CombinedLoadStates resultEvent = (CombinedLoadStates) o;
        // A null event throws here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(resultEvent, "it");
        viewModel.setLoadState(resultEvent.getRefresh());
        return Unit.INSTANCE;
    }

    public StateForwardLambda(LoadStateAdapter loadStateAdapter) {
        super(1);
        this.viewModel = loadStateAdapter;
    }
}
