/*
 * Configures app-wide services when the application process starts, using the SessionRepository
 * held in initializer. onCreate queries purchases, routes network calls through the session's
 * decorator and observes the session token. It then installs a shared image loader, replaces the
 * ads request configuration and starts the ads SDK under the settings manager's lock. The ads
 * steps share MobileAdsSettingManager state (requestConfiguration, the initializing and
 * initialized flags, remoteManager and listeners), so the configuration is stored before
 * initialization reads it back.
 */
package com.teldarex;

import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.FragmentManager;

import adapters.AdapterRegistry;

import adsinternal.AdapterCreator;
import adsinternal.AdsHandlers;
import adsinternal.ClientSingletons;
import adsinternal.FallbackInitializationStatus;
import adsinternal.Flag;
import adsinternal.Flags;
import adsinternal.InitializationCompleteNotifier;
import adsinternal.InitializationListener;
import adsinternal.MobileAdsSettingManager;
import adsinternal.RequestConfigurationParcel;

import kotlin.collections.CollectionsKt;

import app.di.BaseApplication;

import dynamic.ObjectWrapper;

import okhttp3.OkHttpClient;

import coil.Coil;
import coil.ImageLoader;


import coil.transition.CrossfadeTransition;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.transfer.MiscUtils;

import mobileads.RequestConfiguration;

import gmbh.wapp.specs.hyped.ApiHolder;

import app.session.NoOpCallback;
import app.session.SessionRepository;
import app.session.TokenUpdateListener;

public final class App extends BaseApplication {
    /**
     * Must be assigned before onCreate runs; if it is null, onCreate throws instead of configuring
     * anything.
     */
    public SessionRepository initializer;

    @Override
    public void onCreate() {
        super.onCreate();
        SessionRepository sessionRepository = this.initializer;
        if (sessionRepository != null) {
            FragmentManager.enableNewStateManager(false);
            sessionRepository.billingController.queryPurchases();
            // Installing the session's decorator drops the cached client and services.
            ApiHolder.setDecorator(sessionRepository.networkDecorator);
            // observeForever has no lifecycle owner, so the listener stays registered until it is
            // explicitly removed, and nothing in this class removes it.
            sessionRepository.token.observeForever(TokenUpdateListener.INSTANCE);
            // The loader shares the session's image OkHttpClient, turns off hardware bitmaps and
            // fades images in over 100 ms.
            ImageLoader.Builder builder = new ImageLoader.Builder(sessionRepository.context);
            OkHttpClient okHttpClient = sessionRepository.imageClient;
            builder.okHttpClient(okHttpClient);
            builder.allowHardware(false);
            CrossfadeTransition crossfadeTransition = new CrossfadeTransition(100, false);
            builder.transition(crossfadeTransition);
            ImageLoader imageLoader = builder.build();
            // Install the built loader as the shared image loader.
            synchronized (Coil.class) {
                Coil.setImageLoader(imageLoader);
            }
            // A fresh mutable list holding the two fixed device id strings becomes the last
            // argument of the new request configuration.
            ArrayList arrayList = new ArrayList();
            List deviceIds = CollectionsKt.listOf(new String[]{"8501ABDD3D1D47CBAAA039B62CD11BA2", "451D67FA9A0149617BEDE4F6FD16D689"});
            arrayList.clear();
            arrayList.addAll(deviceIds);
            RequestConfiguration requestConfiguration = new RequestConfiguration(-1, 1, null, arrayList);
            MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
            Objects.requireNonNull(settingManager);
            // The new configuration replaces the old one under the manager's lock, so the ads
            // initialization below, which takes the same lock, reads this value.
            synchronized (settingManager.lock) {
                RequestConfiguration previousConfiguration = settingManager.requestConfiguration;
                settingManager.requestConfiguration = requestConfiguration;
                // The remote manager is told only when it already exists and the previous
                // configuration's tagForUnderAgeOfConsent is not 1; otherwise only the stored
                // field changes. A RemoteException is logged rather than thrown.
                if (settingManager.remoteManager != null) {
                    Objects.requireNonNull(previousConfiguration);
                    if (!(previousConfiguration.tagForUnderAgeOfConsent == 1)) {
                        try {
                            settingManager.remoteManager.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            MiscUtils.logError("Unable to set request configuration parcel.", e);
                        }
                    }
                }
            }
            Context context = sessionRepository.context;
            NoOpCallback callback = NoOpCallback.INSTANCE;
            MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
            // Start the ads SDK once; later calls only register the callback.
            synchronized (adsManager.lock) {
                // While a start is already in progress, the callback is queued in listeners. Once
                // initialization has finished, the status is fetched but not used, and the
                // callback is not added.
                if (adsManager.initializing) {
                    MobileAdsSettingManager.getInstance().listeners.add(callback);
                } else if (adsManager.initialized) {
                    adsManager.getInitializationStatus();
                } else {
                    // The flag is set before any remote call, so any call that arrives while this
                    // work runs takes the queuing branch above.
                    adsManager.initializing = true;
                    MobileAdsSettingManager.getInstance().listeners.add(callback);
                    if (context == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        // The adapter registry is created on first use and initialized with the
                        // context before the remote manager is set up.
                        if (AdapterRegistry.instance == null) {
                            AdapterRegistry.instance = new AdapterRegistry();
                        }
                        AdapterRegistry.instance.initialize(context, null);
                        // ensureRemoteManager must run before the following calls, because each of
                        // them dereferences remoteManager.
                        adsManager.ensureRemoteManager(context);
                        adsManager.remoteManager.setInitializationListener(new InitializationListener(adsManager));
                        adsManager.remoteManager.setAdapterCreator(new AdapterCreator());
                        adsManager.remoteManager.initialize();
                        adsManager.remoteManager.fetchAppSettings(null, new ObjectWrapper<>(null));
                        Objects.requireNonNull(adsManager.requestConfiguration);
                        RequestConfiguration currentConfiguration = adsManager.requestConfiguration;
                        // The stored configuration is pushed to the remote manager again here
                        // unless its tagForUnderAgeOfConsent is -1.
                        if (currentConfiguration.tagForUnderAgeOfConsent != -1) {
                            try {
                                adsManager.remoteManager.setRequestConfiguration(new RequestConfigurationParcel(currentConfiguration));
                            } catch (RemoteException e2) {
                                MiscUtils.logError("Unable to set request configuration parcel.", e2);
                            }
                        }
                        // Flags are loaded first because the lookup below reads their values.
                        Flags.initialize(context);
                        Flag<Boolean> initializationFlag = Flags.initializationAvailable;
                        // When the initialization flag is false and the version string does not
                        // end in "0", a fallback status is stored. The callback is then notified
                        // on the main handler instead of waiting for the remote listener.
                        if (!ClientSingletons.instance.flagValues.get(initializationFlag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                            MiscUtils.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adsManager.initializationStatus = new FallbackInitializationStatus(adsManager);
                            AdsHandlers.mainHandler.post(new InitializationCompleteNotifier(adsManager, callback));
                        }
                    } catch (RemoteException e3) {
                        MiscUtils.logWarn("MobileAdsSettingManager initialization failed", e3);
                    }
                }
            }
        } else {
            // The Kotlin helper throws UninitializedPropertyAccessException naming initializer, so
            // the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("initializer");
            throw null;
        }
    }
}
