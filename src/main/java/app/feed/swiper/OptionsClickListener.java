/*
 * Handles clicks on a story's options button. Each click sends the story holder and its
 * SwiperAdapter to SwiperAdapter.dispatchStoryHype tagged HypedButtonType.Options, so what the
 * options button does is decided in the dispatcher.
 */
package app.feed.swiper;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.teldarex.model.HypedButtonType;

public final class OptionsClickListener implements View.OnClickListener {
    public final View view;
    public final SwiperAdapter.BindingHolder.StoryHolder host;
    public final SwiperAdapter parent;

    public OptionsClickListener(View view, SwiperAdapter.BindingHolder.StoryHolder host, SwiperAdapter parent) {
        this.view = view;
        this.host = host;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        final AppCompatImageButton view2 = (AppCompatImageButton) this.view;
        SwiperAdapter.dispatchStoryHype(host, parent, HypedButtonType.Options);
    }
}
