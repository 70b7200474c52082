/*
 * Abstract component that combines the app-initializer and retained-builder entries. It leaves
 * initialize and the service component factory getter to the generated subclass.
 */
package app.di;

import components.ComponentMarker;
import component.ServiceComponentFactory;
import managers.RetainedComponents;

public abstract class InitializingComponent
    implements
        AppInitializer,
        RetainedComponents.RetainedBuilderEntry,
        ComponentMarker {

    public abstract ServiceComponentFactory getServiceComponentBuilder();
}
