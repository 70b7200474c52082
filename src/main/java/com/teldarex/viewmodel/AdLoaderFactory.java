package com.teldarex.viewmodel;

import android.content.Context;
import android.os.RemoteException;

import app.transfer.a0_2;

import u8.j;
import u8.k_2;

import work.NativeAdLoadedListener;

import y3.c_2;

import y4.ml;
import y4.pn;
import y4.q00;
import y4.qk;
import y4.qn;
import y4.sj;
import y4.tk;
import y4.tq;
import y4.vk;
import y4.zj;
import y4.zx;

public final class AdLoaderFactory extends k_2 implements t8.a_2 {

    public final Context context;
    public final AdViewModel model;

    public AdLoaderFactory(Context context, AdViewModel model) {
        super(0);
        this.context = context;
        this.model = model;
    }

    // Builds the native ad loader; falls back to an empty loader when building fails.
    @Override
    public Object h() {
        final String nativeAdUnitId = context.getString(com.teldarex.R.string.adunit_native);
        j.d(nativeAdUnitId, "context.getString(R.string.adunit_native)");

        e9.k_2.e(context, "context cannot be null");
        final tk clientFactory = vk.f.b;
        final ml nativeAd = (ml) new qk(clientFactory, context, nativeAdUnitId, new zx()).d(context, false);
        final NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(model);
        // Each setup step catches its own RemoteException. A failed step is only logged, and the
        // later steps still run.
        try {
            nativeAd.D3(new q00(nativeAdListener));
        } catch (RemoteException e) {
            a0_2.O("Failed to add google native ad listener", e);
        }

        // The error listener belongs to the view model, so ad errors go to the model's listener
        // rather than a new one.
        final AdErrorListener listener = model.adListener;
        try {
            nativeAd.Y2(new sj(listener));
        } catch (RemoteException e) {
            a0_2.O("Failed to set AdListener.", e);
        }

        try {
            nativeAd.d1(new tq(4, false, -1, false, 1, null,
                    false, 0));
        } catch (RemoteException e) {
            a0_2.O("Failed to specify native ad options", e);
        }

        // If the final build fails, a loader around an empty holder is returned instead, so this
        // method never returns null.
        try {
            return new c_2(context, nativeAd.a(), zj.a);
        } catch (RemoteException e) {
            a0_2.K("Failed to build AdLoader.", e);
            qn holder = new qn();
            return new c_2(context, new pn(holder), zj.a);
        }
    }
}
