package navigation;

import androidx.navigation.NavController;

import app.navigation.NavigationUtils;

/** The name the shop, search and new-story buttons call NavigationUtils.navigate under. */
public final class NavUtils {
    private NavUtils() {
    }

    public static void navigate(NavController navController, int id) {
        NavigationUtils.navigate(navController, id);
    }
}
