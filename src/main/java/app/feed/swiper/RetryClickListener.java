/*
 * Forwards a tap on a load-state row's retry button to the owning LoadStateAdapter's onRetry
 * callback; the clicked view itself is not inspected.
 */
package app.feed.swiper;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final View button;
    public final LoadStateAdapter adapter;

    public RetryClickListener(final View button,
                              LoadStateAdapter paramLoadStateAdapter) {
        this.button = button;
        this.adapter = paramLoadStateAdapter;
    }

    @Override
    public final void onClick(View paramView) {
        this.adapter.onRetry.invoke();
    }
}
