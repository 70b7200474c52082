package managers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Entry points of the activity component for the components below it. */
public final class ViewComponents {
    private ViewComponents() {
    }

    /** Builds a fragment component for each injected fragment. */
    public interface ViewBuilderEntry extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
