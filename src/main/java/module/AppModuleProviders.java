/*
 * Provider method that hands out the application context kept by AppModule.
 */
package module;

import android.content.Context;

public final class AppModuleProviders {
    private AppModuleProviders() {
    }

    public static Context provideContext(AppModule module) {
        return module.context;
    }
}
