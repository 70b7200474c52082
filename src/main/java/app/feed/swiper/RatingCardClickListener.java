/*
 * Turns a tap on the rating row's card into StoryRatingAdapter.dispatchAction with the Card type;
 * only the adapter is kept, so the story is looked up at tap time.
 */
package app.feed.swiper;

import android.view.View;

import com.teldarex.model.HypedButtonType;

public final class RatingCardClickListener implements View.OnClickListener {

    public final View view;

    public final StoryRatingAdapter adapter;

    public RatingCardClickListener(View view, StoryRatingAdapter storyRatingAdapter) {
        this.view = view;
        this.adapter = storyRatingAdapter;
    }

    @Override
    public final void onClick(View view) {
        StoryRatingAdapter.dispatchAction(this.adapter, HypedButtonType.Card);
    }
}
