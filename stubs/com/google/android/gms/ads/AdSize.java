// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads;

/** The size of a banner ad; app.models.ItemHolder takes one and keeps nothing of it. */
public final class AdSize {
}
