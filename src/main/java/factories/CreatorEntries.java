package factories;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/** Entry points through which Hilt's view model factory finds and creates the view models. */
public final class CreatorEntries {
    private CreatorEntries() {
    }

    /** The view model names and the builder of their component. */
    public interface ActivityCreator extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    }

    /** The view model component's map from class name to provider. */
    public interface ViewModelEntry extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    }
}
