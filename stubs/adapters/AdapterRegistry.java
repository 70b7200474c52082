// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adapters;

import android.content.Context;

/** Mediation adapters known to the SDK; the stand-in registers none. */
public final class AdapterRegistry {
    public static AdapterRegistry instance;

    public void initialize(Context context, String appId) {
    }
}
