/*
 * Ad listener whose load-failure callback only checks that the error is non-null and otherwise
 * ignores the failure.
 */
package com.teldarex.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdErrorListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }
}
