/*
 * Supplies the fragment's arguments bundle to the NavArgsLazy in DlgPurchaseDone, failing fast
 * instead of returning null.
 */
package com.teldarex.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoneArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override public Object invoke() {
        final Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // The message embeds the fragment's toString, so the error shows which fragment lacked
            // arguments.
            throw new IllegalStateException(new StringBuilder()
                    .append("Fragment ")
                    .append(fragment)
                    .append(" has null arguments")
                    .toString());
        }
    }

    public DoneArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
