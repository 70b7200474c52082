/*
 * Binds an item card whose MaterialCardView root holds an icon, a circular progress indicator, and
 * name and state texts. bind checks the four children by id in nested ifs and builds the binding
 * only when all are present; otherwise it throws with the first missing id. The icon is also
 * reachable as ivIcon, the name its lookup id uses.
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

public final class ProgressItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView state;

    @NonNull
    public final AppCompatImageView ivIcon;

    public ProgressItemBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final AppCompatImageView icon,
            @NonNull final CircularProgressIndicator progress,
            @NonNull final MaterialTextView name,
            @NonNull final MaterialTextView state
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.progress = progress;
        this.name = name;
        this.state = state;
        this.ivIcon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull final View rootView) {
        // Set before each lookup. With the icon and progress found but tvName absent, the message
        // names tvName.
        int id;
        final String missingId;

        id = R.id.ivIcon;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // R.id.progress and R.id.tvName are the same ids that AvatarCardBinding looks up. Each
            // binding searches only below its own root, so the two do not pick up each other's
            // views.
            id = R.id.progress;
            final CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.tvName;
                final MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.tvState;
                    final MaterialTextView state = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (state != null) {
                        // The cast happens only after all four lookups succeed, so a root that is
                        // not a MaterialCardView throws ClassCastException only when every child
                        // is present.
                        return new ProgressItemBinding((MaterialCardView) rootView, icon, progress, name, state);
                    }
                }
            }
        }
        // Any failed check falls through the nested ifs to here.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
