package component;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Hilt's builder of the fragment-level component. */
public interface FragmentComponentFactory extends FragmentComponentBuilder {
}
