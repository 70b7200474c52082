/*
 * Base activity that hosts a Hilt activity component. The constructor registers
 * ActivityInjectionCallback, which asks generatedComponent for the component when the context
 * becomes available; the component is created lazily on that first call. The default ViewModel
 * factory is wrapped with Hilt's activity factory so that injected ViewModels resolve through the
 * same component. Subclasses supply the view-binding inflater that is passed on to BaseActivity.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.ui.base.BaseActivity;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectionCallback so that injection happens only once.
     */
    public boolean injected = false;

    public BaseHiltActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        // Registered in the constructor so it is in place before onCreate dispatches the
        // context-available listeners.
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The Hilt entry point must yield a non-null factory factory, otherwise requireNonNull
        // throws before the wrapped factory is returned.
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        Objects.requireNonNull(factoryFactory);
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
