package factory;

import dagger.hilt.android.ActivityRetainedLifecycle;

/** What the retained component keeps for its activity: the lifecycle it clears on finish. */
public interface ViewModelFactory {
    ActivityRetainedLifecycle getLifecycle();
}
