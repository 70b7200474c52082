// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;
import java.util.Map;

/** The status given when start-up can't report on adapters: none are listed. */
public final class FallbackInitializationStatus implements InitializationStatus {
    public FallbackInitializationStatus(MobileAdsSettingManager manager) {
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
