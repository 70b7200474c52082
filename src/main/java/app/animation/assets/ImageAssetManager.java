/*
 * Keeps per-animation image state: an image folder normalized to end with '/', an optional
 * delegate, and a map of image assets by id. Each asset's bitmap can be replaced under a lock that
 * all instances share.
 */
package app.animation.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {

    /**
     * Static, so bitmap replacement is serialized across every ImageAssetManager, not just within
     * one.
     */
    public static final Object bitmapLock = new Object();
    public final Context context;

    public String imageFolder;

    public ImageAssetDelegate delegate;

    public final Map<String, LottieImageAsset> imageAssets;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        this.imageFolder = imageFolder;
        if (!TextUtils.isEmpty(this.imageFolder)) {
            String folder = this.imageFolder;
            // For example "images" becomes "images/". The isEmpty guard keeps charAt off a null or
            // empty folder, which is left as is.
            if (folder.charAt(folder.length() - 1) != '/') {
                this.imageFolder += "/";
            }
        }
        // Without a View host, the passed map and delegate are not kept: an empty map is used, and
        // context and delegate stay null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        this.delegate = delegate;
    }

    public final Bitmap replaceBitmap(String str, Bitmap bitmap) {
        synchronized (bitmapLock) {
            // Throws NullPointerException if the map has no asset with this id. The same bitmap is
            // returned unchanged.
            this.imageAssets.get(str).setBitmap(bitmap);
        }
        return bitmap;
    }
}
