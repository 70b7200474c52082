/*
 * Handles clicks on an ad's later button. Each click forwards the stored adapter, ad binding and
 * ad item to SwiperAdapter.dispatchAdClick with the fixed button type Later, so the dispatcher
 * works out the action from that type alone.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import app.ui.binding.NativeAdBinding;
import com.teldarex.model.AdButtonType;

import app.feed.FeedItem;

public final class AdLaterClickListener implements View.OnClickListener {
    public final View view;
    public final SwiperAdapter owner;
    public final NativeAdBinding binding;
    public final FeedItem.AdItem listener;

    public AdLaterClickListener(View view, SwiperAdapter owner, NativeAdBinding binding, FeedItem.AdItem listener) {
        this.view = view;
        this.owner = owner;
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        final MaterialButton view2 = (MaterialButton) this.view;
        SwiperAdapter.dispatchAdClick(owner, binding, listener, AdButtonType.Later);
    }
}
