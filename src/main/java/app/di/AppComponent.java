package app.di;

import app.ui.callbacks.AcMainAction;
import components.ComponentMarker;
import factories.CreatorEntries;
import factories.DefaultFactories;
import managers.ViewComponents;

/**
 * Declares no members of its own; it only gathers the listed entry interfaces.
 */
public abstract class AppComponent
    implements
        AcMainAction,
        DefaultFactories.ActivityEntry,
        CreatorEntries.ActivityCreator,
        ViewComponents.ViewBuilderEntry,
        ComponentMarker {
}
