/*
 * One-argument function that forwards each ResultEvent's state to the error load-state adapter and
 * drives the shop's swipe-refresh spinner from the same state. The spinner shows only while the
 * state equals LoadState.Loading.INSTANCE; any other state stops it.
 */
package app.ui.callbacks;

import app.feed.swiper.LoadStateAdapter;
import app.list.LoadState;
import app.list.ResultEvent;
import app.ui.binding.ShopBinding;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Update loading state
 */
public final class ProfileLoadingLambda extends Lambda implements Function1 {
    public final LoadStateAdapter.ErrorLoadStateAdapter callback;
    public final ShopBinding binding;

    @Override
    public Object invoke(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        Intrinsics.checkNotNullParameter(resultEvent, "state");
        LoadState loadState = resultEvent.state;
        callback.setLoadState(loadState);
        // Loading is compared to its single INSTANCE via areEqual, so the spinner is on only for
        // that exact state.
        binding.swipeRefresh.setRefreshing(Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE));
        return Unit.INSTANCE;
    }

    public ProfileLoadingLambda(LoadStateAdapter.ErrorLoadStateAdapter errorLoadStateAdapter, ShopBinding shopBinding) {
        super(1);
        this.callback = errorLoadStateAdapter;
        this.binding = shopBinding;
    }
}
