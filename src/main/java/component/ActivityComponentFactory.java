package component;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Hilt's builder of the activity-level component. */
public interface ActivityComponentFactory extends ActivityComponentBuilder {
}
