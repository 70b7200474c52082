/*
 * Gives each ViewModelFactory.Default its own retained lifecycle object, made by Hilt's generated
 * factory when the Default is constructed. getLifecycle returns that same object every time.
 */
package retained;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import factory.ViewModelFactory;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** Holds one Hilt retained lifecycle, which Hilt clears when the activity finishes. */
    public static final class Default implements ViewModelFactory {
        private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
