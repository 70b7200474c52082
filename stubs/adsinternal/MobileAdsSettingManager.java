// Stand-in for an internal part of the Google Mobile Ads SDK, which no registry here serves; it
// only lets App start the ads SDK stand-in (see README, Stand-ins).
package adsinternal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.AdapterRegistry;
import dynamic.ObjectWrapper;
import mobileads.RequestConfiguration;

/** The SDK's start-up state: its settings, its listeners and whether it has started. */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    public RemoteManager remoteManager;
    public boolean initializing;
    public boolean initialized;
    public InitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureRemoteManager(Context context) {
        if (remoteManager == null) {
            remoteManager = new RemoteManager();
        }
    }

    public String getVersionString() {
        return "0.0.0";
    }

    /** Finishes start-up at once: no mediation adapters, so every listener hears an empty status. */
    public final class RemoteManager {
        private InitializationListener initializationListener;

        public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
            requestConfiguration = parcel.configuration;
        }

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            initializationListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
            if (initializationListener != null) {
                initializationListener.onInitialized(Collections::emptyMap);
            }
        }

        public void fetchAppSettings(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
