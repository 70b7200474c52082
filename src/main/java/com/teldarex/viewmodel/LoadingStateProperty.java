package com.teldarex.viewmodel;

import com.teldarex.billing.SkuDetailsWrapper;

import u8.q;

public final class LoadingStateProperty extends q {

    @Override
    public Object get() {
        // Reads the wrapper given to the constructor and exposes its loading-state flow.
        return ((SkuDetailsWrapper) k).loadingStateFlow;
    }

    public LoadingStateProperty(Object instance) {
        super(instance, SkuDetailsWrapper.class,
                "loadingState", "getLoadingState()Lkotlinx/coroutines/flow/SharedFlow;", 0);
    }
}
