/*
 * A no-argument function that builds the Mixpanel client for the stored context, reading the
 * project token from a string resource; MixPanel wraps it in a lazy so it runs on first use.
 */
package com.teldarex.controller;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MixPanel$MixpanelInitializer extends Lambda implements Function0 {
    public final Context $context;

    public MixPanel$MixpanelInitializer(Context context) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        return MixpanelAPI.getInstance(this.$context, this.$context.getString(com.teldarex.R.string.mixpanel_token), false);
    }
}
