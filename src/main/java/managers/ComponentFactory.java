package managers;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Creates the application component once, for ApplicationComponents. */
public interface ComponentFactory extends ComponentSupplier {
}
