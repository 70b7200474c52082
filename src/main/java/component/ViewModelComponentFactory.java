package component;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Hilt's builder of the view-model-level component. */
public interface ViewModelComponentFactory extends ViewModelComponentBuilder {
}
