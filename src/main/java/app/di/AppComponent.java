/*
 * Exposes the application component's abstract inject and factory getters under the names that the
 * activity callback, Hilt's default-factory and creator entries and the view builder entry
 * require. Each final override calls exactly one abstract method, so the generated subclass
 * supplies all the behaviour. No state is kept here.
 */
package app.di;

import app.ui.callbacks.AcMainAction;
import components.ComponentMarker;
import com.teldarex.ui.AcMain;
import component.FragmentComponentFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.Set;
import viewmodels.HiltViewModelFactories;
import factories.CreatorEntries;
import factories.DefaultFactories;
import managers.ViewComponents;

public abstract class AppComponent
    implements
        AcMainAction,
        DefaultFactories.ActivityEntry,
        CreatorEntries.ActivityCreator,
        ViewComponents.ViewBuilderEntry,
        ComponentMarker {

    // Hilt's entry points, answered by the application component's methods of these other names.

    public abstract void injectAcMain(AcMain main);

    /**
     * Member injection of an AcMain is reached through onAction; the activity passed in is the one
     * whose fields injectAcMain writes.
     */
    @Override
    public final void onAction(AcMain activity) {
        injectAcMain(activity);
    }

    public abstract HiltViewModelFactories.Factory getHiltViewModelFactory();

    /**
     * Every call runs create() on the Hilt view-model factory again, so callers get whatever
     * create returns each time rather than a stored instance.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory().create();
    }

    public abstract Set<String> getViewModelNames();

    @Override
    public final Set<String> getViewModelKeys() {
        return getViewModelNames();
    }

    public abstract FragmentComponentFactory getFragmentComponentBuilder();

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return getFragmentComponentBuilder();
    }
}
