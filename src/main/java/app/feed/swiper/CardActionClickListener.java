/*
 * Turns a tap on a story item's card into a call to StoryAdapter2.dispatchAction with the Card
 * button type, passing along the adapter and view holder captured when the listener was built.
 */
package app.feed.swiper;

import android.view.View;

import com.teldarex.model.HypedButtonType;

public final class CardActionClickListener implements View.OnClickListener {

    public final View view;

    public final StoryAdapter2 adapter;

    public final BindingViewHolder holder;

    public CardActionClickListener(View view, StoryAdapter2 storyAdapter, BindingViewHolder bindingViewHolder) {
        this.view = view;
        this.adapter = storyAdapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StoryAdapter2.dispatchAction(this.adapter, this.holder, HypedButtonType.Card);
    }
}
