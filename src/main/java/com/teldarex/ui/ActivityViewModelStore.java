/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models fetched with it are
 * scoped to that activity rather than to the fragment.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override public ViewModelStore invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        // Fails with an exception if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
