/*
 * Supplies the host activity's ViewModelStore when invoked. View models stored there are shared by
 * every fragment of that activity and outlive this fragment. It runs lazily through ViewModelLazy.
 * requireActivity() throws if the fragment has no activity, and the store is checked to be
 * non-null before it is returned.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModelStore;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModelStore = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_activityViewModelStore.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
