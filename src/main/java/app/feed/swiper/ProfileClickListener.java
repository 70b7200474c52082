/*
 * Handles clicks on the profile card of a story. Each click sends the story holder and its
 * SwiperAdapter to SwiperAdapter.dispatchStoryHype tagged HypedButtonType.Profile, which leaves
 * the profile action to the dispatcher.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.teldarex.model.HypedButtonType;

public final class ProfileClickListener implements View.OnClickListener {
    public final View view;
    public final SwiperAdapter.BindingHolder.StoryHolder host;
    public final SwiperAdapter parent;

    public ProfileClickListener(View view, SwiperAdapter.BindingHolder.StoryHolder host, SwiperAdapter parent) {
        this.view = view;
        this.host = host;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        final MaterialCardView view2 = (MaterialCardView) this.view;
        SwiperAdapter.dispatchStoryHype(host, parent, HypedButtonType.Profile);
    }
}
