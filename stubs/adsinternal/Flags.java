// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> initializationAvailable = new Flag<>("gads:init:enabled", true);

    private Flags() {
    }

    public static void initialize(Context context) {
    }
}
