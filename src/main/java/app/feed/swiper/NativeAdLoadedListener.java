/*
 * Fills a native-ad row once an ad has loaded. It registers each asset view of the holder's
 * binding with the NativeAdView and copies the ad's media, headline, body, call to action, icon,
 * price, star rating, store and advertiser into them. Finally it attaches the ad to the view and
 * stores it on the holder. Most text assets hide their view when missing, and a RuntimeException
 * from any text getter is logged through MiscUtils and treated as a missing value.
 */
package app.feed.swiper;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;

import app.ui.binding.NativeAdBinding;
import kotlin.jvm.internal.Intrinsics;
import app.transfer.MiscUtils;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SwiperAdapter.BindingHolder.AdHolder holder;

    public NativeAdLoadedListener(final SwiperAdapter.BindingHolder.AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        final SwiperAdapter.BindingHolder.AdHolder holder = this.holder;

        final NativeAdBinding b = (NativeAdBinding) holder.binding;
        final com.google.android.gms.ads.nativead.NativeAdView nativeAdView = b.adView;
        // Registration tells the ad view which child shows which asset; it happens before
        // setNativeAd at the end.
        nativeAdView.setMediaView(b.media);
        nativeAdView.setHeadlineView(b.headline);
        nativeAdView.setBodyView(b.body);
        nativeAdView.setCallToActionView(b.callToAction);
        nativeAdView.setIconView(b.icon);
        nativeAdView.setPriceView(b.price);
        nativeAdView.setStarRatingView(b.stars);
        nativeAdView.setStoreView(b.store);
        nativeAdView.setAdvertiserView(b.advertiser);

        // Media is scaled to fit inside the view without cropping.
        b.media.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final NativeAd nat = ad;
        MediaContent content = null;

        // The media content is read inside a try block; if the getter throws, content stays null
        // and the media view is left unchanged.
        try {
            if (ad.getMediaContent() != null) {
                content = ad.getMediaContent();
            }

        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        if (content != null) {
            MediaView adMedia = b.media;
            Intrinsics.checkNotNullExpressionValue(adMedia, "adMedia");
            adMedia.setMediaContent(content);
        }

        String headLineText = null;

        try {
            headLineText = nat.getHeadline();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        // The headline view stays visible even when the headline is null, in which case it shows
        // empty text.
        b.headline.setText(headLineText);
        TextView adBody = b.body;
        Intrinsics.checkNotNullExpressionValue(adBody, "adBody");
        String text = null;

        // Body, call to action, price, store and advertiser follow the same pattern: one guarded
        // read decides visibility (GONE when null), and a second guarded read sets the text.
        try {
            text = nat.getBody();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adBody.setVisibility(text != null ? View.VISIBLE : 8);
        TextView adBody2 = b.body;
        String bodyText = null;

        try {
            bodyText = nat.getBody();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adBody2.setText(bodyText);
        Button adCallToAction = b.callToAction;
        Intrinsics.checkNotNullExpressionValue(adCallToAction, "adCallToAction");

        String action = null;

        try {
            action = nat.getCallToAction();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adCallToAction.setVisibility(action != null ? View.VISIBLE : 8);
        Button adCallToAction2 = b.callToAction;
        String actionText = null;

        try {
            actionText = nat.getCallToAction();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adCallToAction2.setText(actionText);
        AppCompatImageView adAppIcon = b.icon;
        Intrinsics.checkNotNullExpressionValue(adAppIcon, "adAppIcon");

        // A null icon hides the image view and clears its drawable.
        adAppIcon.setVisibility(nat.getIcon() != null ? View.VISIBLE : 8);
        AppCompatImageView adAppIcon2 = b.icon;
        NativeAd.Image iconImage = nat.getIcon();
        adAppIcon2.setImageDrawable(iconImage == null ? null : iconImage.getDrawable());

        TextView adPrice = b.price;
        Intrinsics.checkNotNullExpressionValue(adPrice, "adPrice");

        String price = null;

        try {
            price = nat.getPrice();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adPrice.setVisibility(price != null ? View.VISIBLE : 8);

        TextView adPrice2 = b.price;
        String priceText = null;

        try {
            priceText = nat.getPrice();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adPrice2.setText(priceText);
        RatingBar adStars = b.stars;
        Intrinsics.checkNotNullExpressionValue(adStars, "adStars");

        // A star rating of 4.5 sets the bar to 4.5f; a null rating hides the bar and resets it to
        // 0.
        adStars.setVisibility(ad.getStarRating() != null ? View.VISIBLE : 8);
        RatingBar adStars2 = b.stars;
        Double starRatingDouble = ad.getStarRating();
        adStars2.setRating(starRatingDouble == null ? 0.0f : (float) starRatingDouble.doubleValue());
        TextView adStore = b.store;
        Intrinsics.checkNotNullExpressionValue(adStore, "adStore");

        String store = null;

        try {
            store = nat.getStore();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adStore.setVisibility(store != null ? View.VISIBLE : 8);

        TextView adStore2 = b.store;
        String storeText = null;

        try {
            storeText = nat.getStore();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adStore2.setText(storeText);
        TextView adAdvertiser = b.advertiser;
        Intrinsics.checkNotNullExpressionValue(adAdvertiser, "adAdvertiser");

        String advertiser = null;

        try{
            advertiser = nat.getAdvertiser();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        // The advertiser uses the reversed test with the same result: the view is visible only
        // when the value is non-null.
        adAdvertiser.setVisibility(advertiser == null ? 8 : View.VISIBLE);
        TextView adAdvertiser2 = b.advertiser;
        String advertiserText = null;

        try {
           advertiserText = nat.getAdvertiser();
        } catch (RuntimeException e) {
            MiscUtils.logError("", e);
        }

        adAdvertiser2.setText(advertiserText);

        // The ad is attached only after every asset view is registered and filled, and the holder
        // then keeps the ad reference.
        nativeAdView.setNativeAd(ad);
        holder.nativeAd = ad;
    }
}
