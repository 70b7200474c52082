/*
 * Supplies, each time it is invoked, the default ViewModel factory of the activity hosting the
 * given fragment.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override public ViewModelProvider.Factory invoke() {
        // requireActivity throws if the fragment is not yet attached to an activity.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
