/*
 * Application base that owns the application component holder and serves the component to Hilt
 * through getComponentLazy. On creation it initializes the component with itself.
 */
package app.di;

import android.app.Application;

import com.teldarex.App;

import components.ComponentOwner;
import managers.ApplicationComponents;
import managers.ComponentFactory;
import module.AppModule;

public abstract class BaseApplication extends Application implements ComponentOwner {
    public final ApplicationComponents componentHolder =
        new ApplicationComponents(() -> AppComponent2.create(new AppModule(this)));

    @Override
    public final Object getComponentLazy() {
        return componentHolder.get();
    }

    /**
     * The cast to App throws ClassCastException unless the concrete subclass is an App.
     */
    @Override
    public void onCreate() {
        ((AppInitializer) componentHolder.get()).initialize((App) this);

        // super.onCreate runs only after initialize has returned.
        super.onCreate();
    }
}
