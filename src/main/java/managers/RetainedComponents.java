package managers;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** Entry points that reach the activity-retained component and its lifecycle. */
public final class RetainedComponents {
    private RetainedComponents() {
    }

    /** The application component builds one retained component per activity. */
    public interface RetainedBuilderEntry extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    }

    /** The retained component's lifecycle, cleared when the activity finishes. */
    public interface LifecycleEntry extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    }
}
