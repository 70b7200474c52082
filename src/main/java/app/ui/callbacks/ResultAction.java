/*
 * Paging load-state callback that passes only the refresh state of each CombinedLoadStates to
 * StoryLoadStateAdapter2.onResult.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultAction extends Lambda implements Function1 {

    public final StoryLoadStateAdapter2 handler;


    public ResultAction(StoryLoadStateAdapter2 handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj) {
        CombinedLoadStates states = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(states, "it");
        // The append and prepend states are ignored; the handler sees only the state of the
        // refresh load.
        LoadState state = states.getRefresh();
        this.handler.onResult(state);
        return Unit.INSTANCE;
    }
}
