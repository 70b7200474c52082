package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card with a button, an icon, a circular progress indicator and three text views: title, subtitle
 * and caption.
 */
public final class ProgressCardBinding implements z1.BindingRoot {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView caption;

    /**
     * The title, subtitle and caption views share one type. Only their position in the argument
     * list puts each one in the right field.
     */
    public ProgressCardBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialButton button, @NonNull final AppCompatImageView icon, @NonNull final MaterialTextView title, @NonNull final CircularProgressIndicator progress, @NonNull final NestedScrollView container, @NonNull final MaterialTextView subtitle, @NonNull final MaterialTextView caption) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
