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
import y4.nn;
import y4.o00;
import y4.p00;

/**
 * Fills an ad holder's views once a native ad has loaded. A field that is null, or whose read
 * throws RemoteException, is logged and treated as null, which hides its view.
 */
public final class NativeAdLoadedListener implements k4.b_2.c_2 {
    public final SwiperAdapter.ItemHolder.AdHolder holder;

    public NativeAdLoadedListener(final SwiperAdapter.ItemHolder.AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(k4.b_2 ad) {
        final SwiperAdapter.ItemHolder.AdHolder holder = this.holder;

        final NativeAdBinding b = (NativeAdBinding) holder.binding;
        // Every asset view is registered with the ad view before setNativeAd, so the ad view knows
        // which view shows which asset.
        final com.google.android.gms.ads.nativead.NativeAdView nativeAdView = b.adView;
        nativeAdView.setMediaView(b.media);
        nativeAdView.setHeadlineView(b.headline);
        nativeAdView.setBodyView(b.body);
        nativeAdView.setCallToActionView(b.callToAction);
        nativeAdView.setIconView(b.icon);
        nativeAdView.setPriceView(b.price);
        nativeAdView.setStarRatingView(b.stars);
        nativeAdView.setStoreView(b.store);
        nativeAdView.setAdvertiserView(b.advertiser);

        b.media.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The loaded ad must be a p00, or this cast fails.
        final p00 nat = (p00) ad;
        nn content = null;

        try {
            if (nat.a.w() != null) {
                content = new nn(nat.a.w());
            }

        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        // Without media content, the media view keeps whatever it was given before.
        if (content != null) {
            MediaView adMedia = b.media;
            u8.j.d(adMedia, "adMedia");
            adMedia.setMediaContent(content);
        }

        String headLineText = null;

        try {
            headLineText = nat.a.a();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        b.headline.setText(headLineText);
        TextView adBody = b.body;
        u8.j.d(adBody, "adBody");
        String text = null;

        try {
            text = nat.a.e();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        // 8 is View.GONE, so a missing field takes no space. Visibility and text come from
        // separate reads.
        adBody.setVisibility(text != null ? View.VISIBLE : 8);
        TextView adBody2 = b.body;
        String bodyText = null;

        try {
            bodyText = nat.a.e();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adBody2.setText(bodyText);
        Button adCallToAction = b.callToAction;
        u8.j.d(adCallToAction, "adCallToAction");

        String action = null;

        try {
            action = nat.a.k();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adCallToAction.setVisibility(action != null ? View.VISIBLE : 8);
        Button adCallToAction2 = b.callToAction;
        String actionText = null;

        try {
            actionText = nat.a.k();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adCallToAction2.setText(actionText);
        AppCompatImageView adAppIcon = b.icon;
        u8.j.d(adAppIcon, "adAppIcon");

        // The icon comes from a field, not a remote call, so it cannot throw here.
        adAppIcon.setVisibility(nat.c != null ? View.VISIBLE : 8);
        AppCompatImageView adAppIcon2 = b.icon;
        o00 iconImage = nat.c;
        adAppIcon2.setImageDrawable(iconImage == null ? null : iconImage.b);

        TextView adPrice = b.price;
        u8.j.d(adPrice, "adPrice");

        String price = null;

        try {
            price = nat.a.l();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adPrice.setVisibility(price != null ? View.VISIBLE : 8);

        TextView adPrice2 = b.price;
        String priceText = null;

        try {
            priceText = nat.a.l();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adPrice2.setText(priceText);
        RatingBar adStars = b.stars;
        u8.j.d(adStars, "adStars");

        adStars.setVisibility(ad.a() != null ? View.VISIBLE : 8);
        RatingBar adStars2 = b.stars;
        Double starRatingDouble = ad.a();
        // A missing rating hides the stars and sets the rating to 0.
        adStars2.setRating(starRatingDouble == null ? 0.0f : (float) starRatingDouble.doubleValue());
        TextView adStore = b.store;
        u8.j.d(adStore, "adStore");

        String store = null;

        try {
            store = nat.a.j();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adStore.setVisibility(store != null ? View.VISIBLE : 8);

        TextView adStore2 = b.store;
        String storeText = null;

        try {
            storeText = nat.a.j();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adStore2.setText(storeText);
        TextView adAdvertiser = b.advertiser;
        u8.j.d(adAdvertiser, "adAdvertiser");

        String advertiser = null;

        try{
            advertiser = nat.a.h();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adAdvertiser.setVisibility(advertiser == null ? 8 : View.VISIBLE);
        TextView adAdvertiser2 = b.advertiser;
        String advertiserText = null;

        try {
           advertiserText = nat.a.h();
        } catch (RemoteException e) {
            j6.a0_2.K("", e);
        }

        adAdvertiser2.setText(advertiserText);

        // Called only after every asset view is registered and filled.
        nativeAdView.setNativeAd(ad);
        holder.nativeAd = ad;
    }
}
