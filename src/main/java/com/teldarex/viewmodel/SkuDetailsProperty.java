/*
 * Bound property reference that, when read, returns the SKU-details flow of the SkuDetailsWrapper
 * it was created with; IAPViewModel exposes it as skuDetails.
 */
package com.teldarex.viewmodel;

import com.teldarex.billing.SkuDetailsWrapper;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class SkuDetailsProperty extends PropertyReference0Impl {

    @Override
    public Object get() {
        return ((SkuDetailsWrapper) receiver).getSkuDetailsFlow();
    }

    public SkuDetailsProperty(Object instance) {
        super(instance, SkuDetailsWrapper.class,
                "skuDetails", "getSkuDetails()Lkotlinx/coroutines/flow/SharedFlow;", 0);
    }
}
