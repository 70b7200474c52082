/*
 * Supplies the ViewModelStore of a navigation back stack entry when invoked. Reading the shared
 * lazy triggers the entry lookup only the first time. In BSNewStory this makes MainStoryViewModel
 * live as long as the navMain entry rather than the fragment.
 */
package com.teldarex.ui;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackEntryProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $lazyBackStackEntry;

    /**
     * The marker argument is ignored; BSNewStory passes null.
     */
    public BackStackEntryProvider(Lazy lazy, DefaultConstructorMarker marker) {
        super(0);
        this.$lazyBackStackEntry = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.$lazyBackStackEntry.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        return backStackEntry.getViewModelStore();
    }
}
