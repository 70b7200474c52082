/*
 * Supplies the host activity's default ViewModelProvider factory when invoked. BSNewStory hands it
 * to a ViewModelLazy, so it runs only when the view model is first read, and requireActivity()
 * then needs the fragment to be attached.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment $this_activityViewModelFactory;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModelFactory = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModelFactory.requireActivity().getDefaultViewModelProviderFactory();
    }
}
