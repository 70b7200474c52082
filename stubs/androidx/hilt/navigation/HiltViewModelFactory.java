/*
 * Stand-in for androidx.hilt:hilt-navigation's HiltViewModelFactory (androidx.hilt.navigation),
 * which no registry serves. It builds the factory through hilt-android's own
 * HiltViewModelFactory.createInternal, as the library does.
 */
package androidx.hilt.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    /**
     * The factory of Hilt view models scoped to navBackStackEntry, for the activity that context
     * belongs to.
     */
    public static ViewModelProvider.Factory create(Context context, NavBackStackEntry navBackStackEntry) {
        Context activity = context;
        while (activity instanceof ContextWrapper && !(activity instanceof Activity)) {
            activity = ((ContextWrapper) activity).getBaseContext();
        }
        if (!(activity instanceof Activity)) {
            throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a "
                    + "NavBackStackEntry but instead found: " + activity);
        }
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal((Activity) activity,
                navBackStackEntry, navBackStackEntry.getArguments(), navBackStackEntry.getDefaultViewModelProviderFactory());
    }
}
