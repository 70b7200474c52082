package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import android.content.Context;

import i8.c_2;

import y4.ee0;

public final class AdViewModel extends c0_2 {

    public final c_2 adLoader;
    public final AdErrorListener adListener;
    public boolean destroyed;

    public AdViewModel(Context context) {
        adLoader = ee0.e(new AdLoaderFactory(context, this));
        adListener = new AdErrorListener();
    }

    // Called when the view model is cleared.
    @Override
    public void b() {
        // Only marks the model as cleared. Nothing here releases the ad loader or the listener.
        destroyed = true;
    }
}
