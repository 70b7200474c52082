/*
 * Adapts an abstract component to the retained-scope, activity-builder and lifecycle entry
 * interfaces, with each final override forwarding to one abstract getter of a different name. The
 * lifecycle is reached through the view-model factory. The activity component factory is handed
 * out as the ActivityComponentBuilder.
 */
package app.di;

import components.ComponentMarker;
import component.ActivityComponentFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import factory.ViewModelFactory;
import managers.ActivityComponents;
import managers.RetainedComponents;
import scopes.RetainedScope;

public abstract class ActivityComponent
    implements
        RetainedScope,
        ActivityComponents.ActivityBuilderEntry,
        RetainedComponents.LifecycleEntry,
        ComponentMarker {

    // Hilt's entry points, answered by the application component's methods of these other names.

    public abstract ViewModelFactory getViewModelFactory();

    /**
     * The view-model factory is asked again on every call, because this class holds no fields to
     * cache the lifecycle in.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return getViewModelFactory().getLifecycle();
    }

    public abstract ActivityComponentFactory getActivityComponentBuilder();

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return getActivityComponentBuilder();
    }
}
