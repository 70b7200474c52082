/*
 * Holds the icon, title, subtitle and bottom text of a chip under its FullChipView root; it offers
 * no inflate or bind, so whoever constructs it must pass views that were already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.ui.view.FullChipView;

/**
 * Binding of view_full_chip, which FullChipView inflates into itself.
 */
public final class FullChipBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as FullChipView, so callers get the chip view itself rather than a
     * plain View.
     */
    @NonNull
    public final FullChipView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView bottom;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    public FullChipBinding(
            @NonNull FullChipView rootView,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView bottom,
            @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.bottom = bottom;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FullChipView getRoot() {
        return rootView;
    }
}
