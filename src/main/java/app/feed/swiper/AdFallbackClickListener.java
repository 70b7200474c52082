/*
 * Handles clicks on an ad's fallback button. It maps the fallback type fixed at construction to
 * the matching ad button type, then passes that type together with the adapter, ad binding and ad
 * item to SwiperAdapter.dispatchAdClick. One instance therefore always reports the same button
 * type.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import app.ui.binding.NativeAdBinding;
import com.teldarex.model.AdButtonType;
import com.teldarex.model.AdFallbackType;

import app.feed.FeedItem;
import kotlin.NoWhenBranchMatchedException;

public final class AdFallbackClickListener implements View.OnClickListener {
    public final View view;
    public final AdFallbackType type;
    public final SwiperAdapter owner;
    public final NativeAdBinding binding;
    public final FeedItem.AdItem listener;

    public AdFallbackClickListener(View view, AdFallbackType type, SwiperAdapter owner, NativeAdBinding binding, FeedItem.AdItem listener) {
        this.view = view;
        this.type = type;
        this.owner = owner;
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        final MaterialButton view2 = (MaterialButton) this.view;
        AdButtonType buttonType;
        // RateApp maps to RateNow and WriteStory maps to WriteStory. Any other fallback type
        // throws NoWhenBranchMatchedException, so a new AdFallbackType value needs its own case
        // here. A null type fails with a NullPointerException at the switch.
        switch (type) {
            case RateApp:
                buttonType = AdButtonType.RateNow;
                break;
            case WriteStory:
                buttonType = AdButtonType.WriteStory;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        SwiperAdapter.dispatchAdClick(owner, binding, listener, buttonType);
    }
}
