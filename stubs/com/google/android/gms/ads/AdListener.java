// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads;

/** Callbacks of an ad request; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
