/*
 * Zero-argument function that builds a native-ad loader when invoked; AdViewModel wraps it in a
 * lazy, so the loader is created on first access. It reads the native ad unit id from string
 * resources, routes loaded native ads to a NativeAdLoadedListener holding the view model, and
 * attaches the view model's shared error listener.
 */
package com.teldarex.viewmodel;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import work.NativeAdLoadedListener;

public final class AdLoaderFactory extends Lambda implements Function0 {

    public final Context context;
    public final AdViewModel model;

    public AdLoaderFactory(Context context, AdViewModel model) {
        super(0);
        this.context = context;
        this.model = model;
    }

    // Builds the native ad loader.
    @Override
    public Object invoke() {
        final String nativeAdUnitId = context.getString(com.teldarex.R.string.adunit_native);
        Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "context.getString(R.string.adunit_native)");

        final NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(model);
        // Read at invoke time rather than in the constructor, because AdViewModel assigns
        // adListener only after it creates this factory; the lazy wrapper keeps this read after
        // that assignment.
        final AdErrorListener listener = model.adListener;
        return new AdLoader.Builder(context, nativeAdUnitId)
                .forNativeAd(nativeAdListener)
                .withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
    }
}
