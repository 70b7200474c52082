/*
 * Looks up the navMain back stack entry through the fragment's NavController when invoked.
 * BSNewStory wraps it in LazyKt.lazy, so the lookup runs once, on first use.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;

import com.teldarex.R;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment $this_navGraphViewModels;

    // The id argument is not read; the lookup always uses R.id.navMain.
    public NavGraphProvider(Fragment fragment, int navGraphId) {
        super(0);
        this.$this_navGraphViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // getBackStackEntry throws IllegalArgumentException when navMain is not on the
        // controller's back stack.
        return NavHostFragment.findNavController(this.$this_navGraphViewModels).getBackStackEntry(R.id.navMain);
    }
}
