// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

import android.os.Handler;
import android.os.Looper;

public final class AdsHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdsHandlers() {
    }
}
