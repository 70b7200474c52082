/*
 * Bound property reference that, when read, returns the loading-state flow of the
 * SkuDetailsWrapper it was created with; IAPViewModel exposes it as loadingState.
 */
package com.teldarex.viewmodel;

import com.teldarex.billing.SkuDetailsWrapper;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class LoadingStateProperty extends PropertyReference0Impl {

    @Override
    public Object get() {
        return ((SkuDetailsWrapper) receiver).getLoadingStateFlow();
    }

    public LoadingStateProperty(Object instance) {
        super(instance, SkuDetailsWrapper.class,
                "loadingState", "getLoadingState()Lkotlinx/coroutines/flow/SharedFlow;", 0);
    }
}
