/*
 * Supplies, each time it is invoked, the default ViewModel factory of the activity hosting the
 * stored fragment, so view models built with it use the activity's factory.
 */
package com.teldarex.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditProfileActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels$inlined;

    public EditProfileActivityFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels$inlined = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.$this_activityViewModels$inlined.requireActivity().getDefaultViewModelProviderFactory();
    }
}
