// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads;

/** Why an ad request returned no ad. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
