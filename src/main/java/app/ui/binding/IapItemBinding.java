/*
 * Holds the views of one in-app purchase row whose root is an IapItemView, so that view's code
 * reaches its icon, progress bar, texts and price through one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.ui.view.IapItemView;

/**
 * Binding of view_iap_item, which IapItemView inflates into itself.
 */
public final class IapItemBinding implements ViewBinding {

    @NonNull
    public final IapItemView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView title;

    public IapItemBinding(
            @NonNull IapItemView rootView,
            @NonNull AppCompatImageView icon,
            @NonNull LinearProgressIndicator progress,
            @NonNull MaterialTextView description,
            @NonNull MaterialTextView price,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.progress = progress;
        this.description = description;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public IapItemView getRoot() {
        // Returns the IapItemView itself, typed narrower than View so callers need no cast.
        return rootView;
    }
}
