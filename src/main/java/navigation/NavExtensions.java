/*
 * Static forwarder that lets callers navigate by destination id.
 */
package navigation;

import androidx.navigation.NavController;

import app.navigation.NavigationUtils;

/** The name LogoutHandler calls NavigationUtils.navigate under. */
public final class NavExtensions {
    private NavExtensions() {
    }

    /**
     * Passes the controller and id on unchanged to NavigationUtils.
     */
    public static void navigateTo(NavController navController, int id) {
        NavigationUtils.navigate(navController, id);
    }
}
