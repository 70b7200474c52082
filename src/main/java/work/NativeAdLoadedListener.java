package work;

import com.google.android.gms.ads.nativead.NativeAd;
import com.teldarex.viewmodel.AdViewModel;

/**
 * Receives the native ad that AdViewModel's loader loads and keeps it; an ad that arrives after the
 * view model was cleared is destroyed at once.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdViewModel model;
    public NativeAd nativeAd;

    public NativeAdLoadedListener(AdViewModel model) {
        this.model = model;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (model.destroyed) {
            ad.destroy();
            return;
        }
        nativeAd = ad;
    }
}
