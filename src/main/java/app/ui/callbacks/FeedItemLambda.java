/*
 * Function that passes the value carried by each result event to the story load state adapter it
 * was built with.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter;
import app.list.ResultEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedItemLambda
 extends Lambda<Unit>
implements Function1<ResultEvent, Unit> {
	public final StoryLoadStateAdapter viewModel;

	public FeedItemLambda(StoryLoadStateAdapter storyLoadStateAdapter) {
		super(1);
		this.viewModel = storyLoadStateAdapter;
	}

	@Override
	public Unit invoke(ResultEvent it)  {
		Intrinsics.checkNotNullParameter(it, "it");
		// Only the event's value is forwarded; the event object itself goes no further than this
		// call.
		this.viewModel.handleResult(it.value);
		return Unit.INSTANCE;
	}
}
