/*
 * View model holding a lazily built native-ad loader and one shared ad error listener, and
 * recording when it has been cleared.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.ViewModel;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdViewModel extends ViewModel {

    public final Lazy adLoader;
    public final AdErrorListener adListener;
    /**
     * Set to true in onCleared and never reset in this class.
     */
    public boolean destroyed;

    public AdViewModel(Context context) {
        adLoader = LazyKt.lazy(new AdLoaderFactory(context, this));
        adListener = new AdErrorListener();
    }

    // Called when the view model is cleared.
    @Override
    public void onCleared() {
        destroyed = true;
    }
}
