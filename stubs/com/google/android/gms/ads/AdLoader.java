// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit. Without the ad service every request ends like one the
 * server could not fill: the AdListener hears onAdFailedToLoad on the main thread, after the call
 * has returned.
 */
public class AdLoader {
    // Only the AdListener is ever called: with no ad there is nothing for the native-ad listener,
    // the ad unit or the options to act on.
    private final AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No ad config.", "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
