package com.teldarex.viewmodel;

import paging.PackagePagingSource;

import u8.k_2;

public final class PagingSourceFactory extends k_2 implements t8.a_2 {
    public static final PagingSourceFactory FACTORY = new PagingSourceFactory();

    @Override
    public Object h() {
        // Returns a new source on every call, never a shared instance.
        return new PackagePagingSource();
    }

    public PagingSourceFactory() {
        super(0);
    }
}
