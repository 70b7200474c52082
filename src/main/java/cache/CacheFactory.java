package cache;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/** The HTTP disk cache in the app's cache folder. */
public final class CacheFactory {
    private static final long SIZE = 50L * 1024 * 1024;

    private CacheFactory() {
    }

    public static Cache create(Context context) {
        return new Cache(new File(context.getCacheDir(), "http"), SIZE);
    }
}
