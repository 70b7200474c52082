/*
 * Holds the views of a detail card rooted in a MaterialCardView: a button, a divider, an icon, a
 * linear progress bar and six text views. Every view comes from the caller through the
 * constructor. The class only stores them for later access and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class DetailCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * Typed as a plain View, so any widget can fill this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialTextView value;

    @NonNull
    public final MaterialTextView status;

    @NonNull
    public final MaterialTextView note;

    @NonNull
    public final MaterialTextView footnote;

    /**
     * Arguments are positional, and many of them share the MaterialTextView type. A caller that
     * swaps title and subtitle, or any two of label, value, status, note and footnote, compiles
     * without error but binds the wrong views to those fields.
     */
    public DetailCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialButton button,
            @NonNull final View divider,
            @NonNull final Group group,
            @NonNull final AppCompatImageView icon,
            @NonNull final MaterialTextView heading,
            @NonNull final MaterialTextView title,
            @NonNull final MaterialTextView delta,
            @NonNull final MaterialTextView subtitle,
            @NonNull final LinearProgressIndicator progress,
            @NonNull final NestedScrollView container,
            @NonNull final MaterialTextView label,
            @NonNull final MaterialTextView value,
            @NonNull final MaterialTextView status,
            @NonNull final MaterialTextView note,
            @NonNull final MaterialTextView footnote
    ) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.label = label;
        this.value = value;
        this.status = status;
        this.note = note;
        this.footnote = footnote;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
