/*
 * Builds a HiltViewModelFactory from the fragment's activity and a navigation back stack entry
 * when invoked. Paired with BackStackEntryProvider, it lets Hilt create view models that are
 * stored in that entry. requireActivity() needs the fragment to be attached when this runs.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import androidx.hilt.navigation.HiltViewModelFactory;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackEntryViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final Lazy $lazyBackStackEntry;
    public final Fragment $this_navGraphViewModels;

    public BackStackEntryViewModelFactoryProvider(Fragment fragment, Lazy lazy, DefaultConstructorMarker marker) {
        super(0);
        this.$this_navGraphViewModels = fragment;
        this.$lazyBackStackEntry = lazy;
    }

    @Override
    public final Object invoke() {
        FragmentActivity requireActivity = this.$this_navGraphViewModels.requireActivity();
        // Sharing the lazy with BackStackEntryProvider means the factory and the store both come
        // from the one navMain entry, which is looked up only once.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.$lazyBackStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        return HiltViewModelFactory.create(requireActivity, backStackEntry);
    }
}
