/*
 * Callback through which BaseApplication.onCreate passes the App to the application component.
 */
package app.di;

import com.teldarex.App;

public interface AppInitializer {
    void initialize(App app);
}
