/*
 * Handles a tap on a story card's true button by passing the story holder, the adapter and
 * HypedButtonType.True to SwiperAdapter.dispatchStoryHype; the clicked view is ignored.
 */
package app.feed.swiper;

import android.view.View;

import com.teldarex.model.HypedButtonType;

public final class TrueButtonListener implements View.OnClickListener {
    public final View button;
    public final SwiperAdapter.BindingHolder.StoryHolder holder;
    public final SwiperAdapter hypeButtons;

    public TrueButtonListener(final View button, SwiperAdapter.BindingHolder.StoryHolder paramStoryHolder, SwiperAdapter paramHypeButtons) {
        this.button = button;
        this.holder = paramStoryHolder;
        this.hypeButtons = paramHypeButtons;
    }

    @Override
    public final void onClick(View paramView) {
        SwiperAdapter.dispatchStoryHype(this.holder, this.hypeButtons, HypedButtonType.True);
    }
}
