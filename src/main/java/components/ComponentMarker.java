package components;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the app's component classes as Hilt components. */
public interface ComponentMarker extends GeneratedComponent {
}
