/*
 * Binds an avatar card whose MaterialCardView root holds a follow ImageButton, an avatar image,
 * star and verified badges, a circular progress indicator and a name label. bind checks the
 * children one at a time in nested ifs, so control reaches the constructor only when all six are
 * found. Otherwise it drops out to the shared throw, with id set to the first missing view. The
 * root card is stored twice, as rootView and as card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

public final class AvatarCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageButton followButton;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView star;

    @NonNull
    public final AppCompatImageView verified;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialCardView card;

    /**
     * The root is passed twice, as rootView and as card, so both fields end up holding the same
     * MaterialCardView. The argument order differs from the field order: card comes sixth, between
     * verified and progress.
     */
    public AvatarCardBinding(@NonNull final MaterialCardView rootView, @NonNull final ImageButton followButton, @NonNull final ShapeableImageView avatar, @NonNull final AppCompatImageView star, @NonNull final AppCompatImageView verified, @NonNull final MaterialCardView card, @NonNull final CircularProgressIndicator progress, @NonNull final MaterialTextView name) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.avatar = avatar;
        this.star = star;
        this.verified = verified;
        this.progress = progress;
        this.name = name;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarCardBinding bind(@NonNull final View rootView) {
        // id is overwritten before each lookup, so when a check fails it names that view. For
        // example, a missing ivStar leaves id at R.id.ivStar.
        int id;
        final String missingId;

        id = R.id.btnFollow;
        final ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.ivAvatar;
            final ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.ivStar;
                final AppCompatImageView star = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (star != null) {
                    id = R.id.ivVerified;
                    final AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (verified != null) {
                        // The cast sits between lookups and does not change id. A root that is not
                        // a MaterialCardView throws ClassCastException here rather than the
                        // missing-view exception, but only after the first four children were
                        // found.
                        final MaterialCardView card = (MaterialCardView) rootView;
                        id = R.id.progress;
                        final CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            id = R.id.tvName;
                            final MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (name != null) {
                                // card fills both the rootView and the card slots.
                                return new AvatarCardBinding(card, button, avatar, star, verified, card, progress, name);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because a successful bind returns from the
        // innermost if.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
