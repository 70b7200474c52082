// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads.nativead;

/** How native ads are requested; the app uses the defaults only. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
