/*
 * Stateless listener for Google Mobile Ads initialization that ignores the reported
 * InitializationStatus.
 */
package app.session;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
