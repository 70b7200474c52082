/*
 * Handles clicks on a story card. On each click it reads the holder's current adapter position,
 * peeks the story there without triggering a page load, and passes it to the adapter's
 * onStoryClick. A null item at that position, such as an unloaded placeholder, makes the click do
 * nothing.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import gmbh.wapp.specs.hyped.models.Story;

public final class StoryClickListener implements View.OnClickListener {
    public final View view;
    public final StoryAdapter adapter;
    public final BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        final MaterialCardView view2 = (MaterialCardView) this.view;
        Story item = (Story) adapter.peek(holder.getBindingAdapterPosition());
        if (item == null) return;
        adapter.onStoryClick.invoke(item);
    }

    public StoryClickListener(View view, StoryAdapter adapter, BindingViewHolder holder) {
        this.view = view;
        this.adapter = adapter;
        this.holder = holder;
    }
}
