package app.navigation;

import androidx.navigation.NavController;

/**
 * Navigation by destination or action id, as the bottom bar and the logout handler call it.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigate(NavController navController, int id) {
        navController.navigate(id);
    }
}
