package app.di;

import components.ComponentMarker;
import factories.CreatorEntries;

/**
 * Declares nothing itself; it only combines the view-model entry with the component marker.
 */
public abstract class FragmentComponent
    implements
        CreatorEntries.ViewModelEntry,
        ComponentMarker {
}
