package com.teldarex.ui;

import androidx.fragment.app.Fragment;

import backstack.NavBackStackEntry;

import delegates.Lazy;

import factories.ViewModelFactories;

import fragments.FragmentActivity;

import functions.Function0;

import markers.DefaultConstructorMarker;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Supplies a factory built from the activity and the same back stack entry as
 * BackStackEntryProvider.
 */
public final class BackStackEntryViewModelFactoryProvider extends Lambda implements Function0<Object> {
    public final Lazy $lazyBackStackEntry;
    public final Fragment $this_navGraphViewModels;

    public BackStackEntryViewModelFactoryProvider(Fragment fragment, Lazy lazy, DefaultConstructorMarker marker) {
        super(0);
        this.$this_navGraphViewModels = fragment;
        this.$lazyBackStackEntry = lazy;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is not attached when the factory is first requested.
        FragmentActivity requireActivity = this.$this_navGraphViewModels.requireActivity();
        // Shares one lazy with the store provider, so both use one entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.$lazyBackStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        return ViewModelFactories.create(requireActivity, backStackEntry);
    }
}
