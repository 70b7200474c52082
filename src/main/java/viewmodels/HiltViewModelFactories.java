/*
 * Holds the three inputs of Hilt's internal view model factory factory and builds one from them on
 * demand. Each create call asks Hilt's generated factory for a new InternalFactoryFactory over the
 * application, name set and builder given to the constructor.
 */
package viewmodels;

import android.app.Application;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    /** The parts of Hilt's view model factory: the application, the view model names, their builder. */
    public static final class Factory {
        public final Application application;
        public final Set<String> viewModelNames;
        public final ViewModelComponentBuilder builder;

        public Factory(Application application, Set<String> viewModelNames, ViewModelComponentBuilder builder) {
            this.application = application;
            this.viewModelNames = viewModelNames;
            this.builder = builder;
        }

        /**
         * The fields are final, so every call uses the constructor's values; the set is used by
         * reference as it was passed.
         */
        public DefaultViewModelFactories.InternalFactoryFactory create() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelNames, builder);
        }
    }
}
