/*
 * Handles a tap on a story card's fake button by passing the story holder, the adapter and
 * HypedButtonType.Fake to SwiperAdapter.dispatchStoryHype.
 */
package app.feed.swiper;

import android.view.View;

import com.teldarex.model.HypedButtonType;

public final class FakeButtonListener implements View.OnClickListener {
    public final View button;
    public final SwiperAdapter.BindingHolder.StoryHolder holder;
    public final SwiperAdapter hypeButtons;

    public FakeButtonListener(final View button,
                              SwiperAdapter.BindingHolder.StoryHolder paramStoryHolder, SwiperAdapter paramHypeButtons) {
        this.button = button;
        this.holder = paramStoryHolder;
        this.hypeButtons = paramHypeButtons;
    }

    /**
     * The clicked view is ignored; the holder captured at construction is what gets passed on.
     */
    @Override
    public final void onClick(View paramView) {
        SwiperAdapter.dispatchStoryHype(this.holder, this.hypeButtons, HypedButtonType.Fake);
    }
}
