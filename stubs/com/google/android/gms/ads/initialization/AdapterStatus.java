// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads.initialization;

/** State of one mediation adapter; this stand-in has no adapters, and the app reads none. */
public interface AdapterStatus {
}
