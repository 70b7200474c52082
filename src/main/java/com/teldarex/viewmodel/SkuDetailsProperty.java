package com.teldarex.viewmodel;

import com.teldarex.billing.SkuDetailsWrapper;

import u8.q;

public final class SkuDetailsProperty extends q {

    @Override
    public Object get() {
        // Reads the wrapper given to the constructor and exposes its SKU details flow.
        return ((SkuDetailsWrapper) k).skuDetailsFlow;
    }

    public SkuDetailsProperty(Object instance) {
        super(instance, SkuDetailsWrapper.class,
                "skuDetails", "getSkuDetails()Lkotlinx/coroutines/flow/SharedFlow;", 0);
    }
}
