package app.di;

import components.ComponentMarker;
import managers.ActivityComponents;
import managers.RetainedComponents;
import scopes.RetainedScope;

/**
 * Declares nothing itself; it combines the retained scope with activity and lifecycle entries.
 */
public abstract class ActivityComponent
    implements
        RetainedScope,
        ActivityComponents.ActivityBuilderEntry,
        RetainedComponents.LifecycleEntry,
        ComponentMarker {
}
