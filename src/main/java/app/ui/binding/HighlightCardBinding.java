/*
 * Binds a highlight card: a MaterialCardView root with an icon, a circular progress indicator, a
 * label and a title. bind finds the four children by id in nested checks and builds the binding
 * only when all are present. Otherwise the first missing one is named in a NullPointerException.
 * The card itself is stored twice, as rootView and as card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

public final class HighlightCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialCardView card;

    /**
     * container is the argument that becomes card. bind passes the same root cast for both
     * container and rootView, so the two fields hold one object.
     */
    public HighlightCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final AppCompatImageView icon,
            @NonNull final CircularProgressIndicator progress,
            @NonNull final MaterialCardView container,
            @NonNull final MaterialTextView label,
            @NonNull final MaterialTextView title
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.progress = progress;
        this.label = label;
        this.title = title;
        this.card = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HighlightCardBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first, so the throw reports the one that failed. For example, with
        // the icon present but the progress view absent, the message names progressHighlightIcon.
        int id;
        final String missingId;

        id = R.id.ivHighlightIcon;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.progressHighlightIcon;
            final CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The root cast comes after the icon and progress checks. A root of the wrong
                // class that also lacks the icon therefore still reports the missing icon, not a
                // ClassCastException.
                final MaterialCardView container = (MaterialCardView) rootView;
                id = R.id.tvHighlightLabel;
                final MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = R.id.tvHighlightTitle;
                    final MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new HighlightCardBinding(container, icon, progress, container, label, title);
                    }
                }
            }
        }
        // Any failed check in the nested ifs falls through to here, with id naming the view that
        // was not found.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
