/*
 * One-argument action that requires a non-null ResultEvent and passes its value to the owning
 * story load-state adapter's handleResult, then returns Unit.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter;

import app.list.ResultEvent;

import functions.Function1;

import runtime.Lambda;

import runtime.Intrinsics;

import core.Unit;

public final class ViewModelClickHandler extends Lambda implements Function1 {
    public final StoryLoadStateAdapter owner;

    public ViewModelClickHandler(StoryLoadStateAdapter storyLoadStateAdapter) {
        super(1);
        this.owner = storyLoadStateAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        Intrinsics.checkNotNullParameter(resultEvent, "it");
        this.owner.handleResult(resultEvent.value);
        return Unit.INSTANCE;
    }
}
