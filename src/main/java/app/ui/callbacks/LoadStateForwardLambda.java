/*
 * One-argument function that takes a ResultEvent, hands its state field to the held
 * StoryLoadStateAdapter through setLoadState, and returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter;
import app.list.ResultEvent;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Forwards the load state to the adapter.
 */
public final class LoadStateForwardLambda extends Lambda implements Function1 {
    public final StoryLoadStateAdapter viewModel;

    @Override
    public Object invoke(Object o) {
        // The argument must be a ResultEvent; any other type fails this cast with
        // ClassCastException.
        ResultEvent resultEvent = (ResultEvent) o;
        Intrinsics.checkNotNullParameter(resultEvent, "it");
        viewModel.setLoadState(resultEvent.state);
        return Unit.INSTANCE;
    }

    public LoadStateForwardLambda(StoryLoadStateAdapter storyLoadStateAdapter) {
        super(1);
        this.viewModel = storyLoadStateAdapter;
    }
}
