// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves: it never loads an ad, so the app shows its own fallback content.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Mediation adapters by class name; this stand-in has none. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
