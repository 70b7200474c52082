/*
 * Handles clicks on the retry button of the story list's load-state footer. Each click runs the
 * owning StoryLoadStateAdapter's onRetry callback, read from the adapter at click time.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class RetryClickListener2 implements View.OnClickListener {
    public final View view;
    public final StoryLoadStateAdapter adapter;

    @Override
    public final void onClick(View view) {
        final MaterialButton view2 = (MaterialButton) this.view;
        adapter.onRetry.invoke();
    }

    public RetryClickListener2(View view, StoryLoadStateAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
