/*
 * Kotlin property delegate that stores no value of its own: a read returns the ImageView's current
 * drawable, and a write sets the new drawable on that ImageView.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ImageViewDrawableDelegate implements ReadWriteProperty {
    public final ImageView imageView;

    @Override
    public Object getValue(Object receiver, KProperty property) {
        return imageView.getDrawable();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // A non-Drawable value throws ClassCastException; null passes the cast and clears the
        // image.
        Drawable drawable = (Drawable) value;
        imageView.setImageDrawable(drawable);
    }

    public ImageViewDrawableDelegate(ImageView imageView) {
        this.imageView = imageView;
    }
}
