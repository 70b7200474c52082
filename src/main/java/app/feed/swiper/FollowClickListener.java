/*
 * Handles clicks on a story's follow button. Each click hands the story holder and its
 * SwiperAdapter to SwiperAdapter.dispatchStoryHype tagged HypedButtonType.Follow, where the follow
 * action itself is decided.
 */
package app.feed.swiper;

import android.view.View;
import android.widget.ImageButton;

import com.teldarex.model.HypedButtonType;

public final class FollowClickListener implements View.OnClickListener {
    public final View view;
    public final SwiperAdapter.BindingHolder.StoryHolder host;
    public final SwiperAdapter parent;

    public FollowClickListener(View view, SwiperAdapter.BindingHolder.StoryHolder host, SwiperAdapter parent) {
        this.view = view;
        this.host = host;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        final ImageButton view2 = (ImageButton) this.view;
        SwiperAdapter.dispatchStoryHype(host, parent, HypedButtonType.Follow);
    }
}
