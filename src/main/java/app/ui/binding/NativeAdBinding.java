/*
 * Binds the swipe stack's ad card, which holds both the native ad views and a fallback panel in
 * one card. inflate reads the layout and passes its root to bind. bind looks up sixteen children
 * by id in a fixed order and stops at the first missing one, reporting its name; otherwise it
 * hands all of them with the card root to the constructor. The ad views and the fallback views sit
 * side by side as plain final fields, and nothing in this class sets their visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of item_swiper_ad: the native ad card of the swipe stack and the fallback card shown
 * when no ad loads. SwiperAdapter calls it ItemSwiperAdBinding.
 */
public final class NativeAdBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    /**
     * adView is found below the card, so it is a distinct view from rootView. The asset views that
     * follow are also found from the card root, and this class does not register them with adView.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final MaterialTextView advertiser;

    @NonNull
    public final MaterialTextView body;

    /**
     * These fallback views must exist even when an ad fills the card, since bind treats every id
     * as required.
     */
    @NonNull
    public final MaterialButton btnFallback;

    @NonNull
    public final MaterialButton btnLater;

    @NonNull
    public final MaterialButton callToAction;

    @NonNull
    public final LinearLayout containerFallback;

    @NonNull
    public final MaterialTextView headline;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView ivFallback;

    @NonNull
    public final MediaView media;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final RatingBar stars;

    @NonNull
    public final MaterialTextView store;

    @NonNull
    public final MaterialTextView tvSubtitleFallback;

    @NonNull
    public final MaterialTextView tvTitleFallback;

    /**
     * Arguments are stored by position. Several share a type (MaterialTextView, MaterialButton,
     * AppCompatImageView), so the compiler cannot catch two swapped arguments of the same type.
     */
    public NativeAdBinding(
            @NonNull MaterialCardView rootView,
            @NonNull NativeAdView adView,
            @NonNull MaterialTextView advertiser,
            @NonNull MaterialTextView body,
            @NonNull MaterialButton btnFallback,
            @NonNull MaterialButton btnLater,
            @NonNull MaterialButton callToAction,
            @NonNull LinearLayout containerFallback,
            @NonNull MaterialTextView headline,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatImageView ivFallback,
            @NonNull MediaView media,
            @NonNull MaterialTextView price,
            @NonNull RatingBar stars,
            @NonNull MaterialTextView store,
            @NonNull MaterialTextView tvSubtitleFallback,
            @NonNull MaterialTextView tvTitleFallback) {
        this.rootView = rootView;
        this.adView = adView;
        this.advertiser = advertiser;
        this.body = body;
        this.btnFallback = btnFallback;
        this.btnLater = btnLater;
        this.callToAction = callToAction;
        this.containerFallback = containerFallback;
        this.headline = headline;
        this.icon = icon;
        this.ivFallback = ivFallback;
        this.media = media;
        this.price = price;
        this.stars = stars;
        this.store = store;
        this.tvSubtitleFallback = tvSubtitleFallback;
        this.tvTitleFallback = tvTitleFallback;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached card with no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the card root, which bind casts; the
        // parent, if any, still supplies layout parameters. Attaching afterwards with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_swiper_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_swiper_ad below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the lookup that failed. Lookups run
        // alphabetically by id name, so if both headline and store are absent, only headline is
        // reported.
        missingId:
        {
            id = R.id.adView;
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.advertiser;
            MaterialTextView advertiser = ViewBindings.findChildViewById(rootView, id);
            if (advertiser == null) {
                break missingId;
            }
            id = R.id.body;
            MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.btnFallback;
            MaterialButton btnFallback = ViewBindings.findChildViewById(rootView, id);
            if (btnFallback == null) {
                break missingId;
            }
            id = R.id.btnLater;
            MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }
            id = R.id.callToAction;
            MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }
            id = R.id.containerFallback;
            LinearLayout containerFallback = ViewBindings.findChildViewById(rootView, id);
            if (containerFallback == null) {
                break missingId;
            }
            id = R.id.headline;
            MaterialTextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.ivFallback;
            AppCompatImageView ivFallback = ViewBindings.findChildViewById(rootView, id);
            if (ivFallback == null) {
                break missingId;
            }
            id = R.id.media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById is generic and the cast happens at this assignment. A layout that
            // puts a different class under the media id therefore fails here with
            // ClassCastException rather than at the null check, and the same holds for stars and
            // every other lookup.
            if (media == null) {
                break missingId;
            }
            id = R.id.price;
            MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.stars;
            RatingBar stars = ViewBindings.findChildViewById(rootView, id);
            if (stars == null) {
                break missingId;
            }
            id = R.id.store;
            MaterialTextView store = ViewBindings.findChildViewById(rootView, id);
            if (store == null) {
                break missingId;
            }
            id = R.id.tvSubtitleFallback;
            MaterialTextView tvSubtitleFallback = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleFallback == null) {
                break missingId;
            }
            id = R.id.tvTitleFallback;
            MaterialTextView tvTitleFallback = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFallback == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups found a view. A root that is not a
            // MaterialCardView throws ClassCastException here.
            return new NativeAdBinding((MaterialCardView) rootView, adView, advertiser, body, btnFallback,
                    btnLater, callToAction, containerFallback, headline, icon, ivFallback, media, price,
                    stars, store, tvSubtitleFallback, tvTitleFallback);
        }
        // The name comes from the root's Resources, so the message shows the package, type and
        // entry of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
