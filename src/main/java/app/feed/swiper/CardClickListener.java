/*
 * Forwards a click on the empty-state card to the adapter's onActionClick callback;
 * EmptyStateAdapter installs it only when that callback is non-null.
 */
package app.feed.swiper;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final View card;
    public final EmptyStateAdapter adapter;

    public CardClickListener(final View card,
                             EmptyStateAdapter paramEmptyStateAdapter) {
        this.card = card;
        this.adapter = paramEmptyStateAdapter;
    }

    @Override
    public final void onClick(View paramView) {
        this.adapter.onActionClick.invoke();
    }
}
