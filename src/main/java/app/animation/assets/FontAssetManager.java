/*
 * Holds font lookup state: a mutable pair key, two typeface maps (one keyed by pairs, one by
 * family name) and a default font extension. It also resolves the host view's AssetManager once,
 * when the object is built.
 */
package app.animation.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    public final MutablePair<String> fontFamilyKey = new MutablePair<>();
    public final Map<MutablePair<String>, Typeface> typefacesByKey = new HashMap<>();
    public final Map<String, Typeface> typefacesByFamily = new HashMap<>();
    public String fontExtension = ".ttf";
    public final AssetManager assets;

    public FontAssetManager(Drawable.Callback callback) {
        AssetManager assets = null;
        // When the callback is not a View, only a warning is logged and assets stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }
}
