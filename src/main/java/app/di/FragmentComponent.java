/*
 * Exposes the abstract map of string keys to view-model providers under getHiltViewModelMap, the
 * name Hilt's creator entry asks for.
 */
package app.di;

import components.ComponentMarker;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import factories.CreatorEntries;

public abstract class FragmentComponent
    implements
        CreatorEntries.ViewModelEntry,
        ComponentMarker {

    public abstract Map<String, Provider<ViewModel>> getViewModelMap();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelMap();
    }
}
