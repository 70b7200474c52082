// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads.mediation;

/** One mediation network's settings; app.models.ItemHolder keeps a list of them. */
public class MediationConfiguration {
}
