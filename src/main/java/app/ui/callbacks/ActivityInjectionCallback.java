/*
 * Runs the one-time member injection for a Hilt activity once its context is available. It casts
 * the activity's generated component to AcMainAction and the activity to AcMain, so it only works
 * when the activity really is an AcMain.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldarex.ui.AcMain;

public class ActivityInjectionCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectionCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        // The injected flag keeps injection to a single pass per activity instance, even if the
        // listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((AcMainAction) activity.generatedComponent()).onAction((AcMain) activity);
        }
    }
}
