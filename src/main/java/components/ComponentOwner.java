package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's side of Hilt: Hilt's managers ask it for the application component through
 * generatedComponent(), which is the component that getComponentLazy() builds on first use.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
    Object getComponentLazy();

    @Override
    default Object generatedComponent() {
        return getComponentLazy();
    }
}
