package managers;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Entry points of the activity-retained component. */
public final class ActivityComponents {
    private ActivityComponents() {
    }

    /** Builds an activity component for each activity. */
    public interface ActivityBuilderEntry extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
