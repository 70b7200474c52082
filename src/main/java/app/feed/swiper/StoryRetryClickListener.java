/*
 * Handles a tap on the load-state row's retry button by invoking the adapter's retry function,
 * read from the adapter at the moment of the tap.
 */
package app.feed.swiper;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoryRetryClickListener implements View.OnClickListener {

    public final View view;

    public final StoryLoadStateAdapter2 adapter;

    public StoryRetryClickListener(View view, StoryLoadStateAdapter2 storyLoadStateAdapter) {
        this.view = view;
        this.adapter = storyLoadStateAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> function0 = this.adapter.retry;
        function0.invoke();
    }
}
