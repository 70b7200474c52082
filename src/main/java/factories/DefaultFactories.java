package factories;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Entry points that give activities and fragments Hilt's view model factory. */
public final class DefaultFactories {
    private DefaultFactories() {
    }

    public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent {
    }

    public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent {
    }
}
