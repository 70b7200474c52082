package app.ui.callbacks;

import app.feed.swiper.LoadStateAdapter;
import app.list.ResultEvent;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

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
        ResultEvent resultEvent = (ResultEvent) o;
        // A null event throws here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(resultEvent, "it");
        viewModel.setLoadState(resultEvent.state);
        return Unit.INSTANCE;
    }

    public StateForwardLambda(LoadStateAdapter loadStateAdapter) {
        super(1);
        this.viewModel = loadStateAdapter;
    }
}
