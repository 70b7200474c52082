/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads),
 * which no registry serves: the status handed to OnInitializationCompleteListener.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
