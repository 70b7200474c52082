package managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/** Holds the application component, created by the factory on the first get(). */
public final class ApplicationComponents {
    private final ApplicationComponentManager manager;

    public ApplicationComponents(ComponentFactory factory) {
        this.manager = new ApplicationComponentManager(factory);
    }

    public Object get() {
        return manager.generatedComponent();
    }
}
