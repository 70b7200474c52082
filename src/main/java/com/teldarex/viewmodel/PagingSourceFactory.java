/*
 * Shared zero-argument factory that returns a new PackagePagingSource on every call, as the pager
 * needs a fresh source after each invalidation.
 */
package com.teldarex.viewmodel;

import paging.PackagePagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingSourceFactory extends Lambda implements Function0 {
    public static final PagingSourceFactory FACTORY = new PagingSourceFactory();

    @Override
    public Object invoke() {
        return new PackagePagingSource();
    }

    public PagingSourceFactory() {
        super(0);
    }
}
