/*
 * Binds a profile's header panel, whose root is a LinearLayout rather than a card. Its children
 * include three LabelValueView counters and a BadgeView. inflate reads the layout and hands the
 * root to bind, which checks eleven ids in a fixed order and throws with the name of the first
 * absent one. The constructor stores the found views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.BadgeView;
import com.teldarex.ui.view.LabelValueView;

/**
 * Binding of view_profile_header, the header of a profile: avatar, names, the story, follower
 * and following counts and the follow or options button. Included as header in frag_profile.
 */
public final class ProfileHeaderBinding implements ViewBinding {

    /**
     * rootView is the LinearLayout that holds every other field. getRoot returns it typed, so
     * callers can use LinearLayout methods without a cast.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btnAction;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivVerified;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final LabelValueView tvFollowers;

    @NonNull
    public final LabelValueView tvFollowing;

    @NonNull
    public final MaterialTextView tvName;

    /** The user's level beside the name. */
    @NonNull
    public final BadgeView badge;

    @NonNull
    public final LabelValueView tvStories;

    @NonNull
    public final MaterialTextView tvUsername;

    /**
     * Views are stored by position. Besides the three LabelValueView counters, tvName and
     * tvUsername are both MaterialTextView, and ivStar and ivVerified are both AppCompatImageView.
     * Swapping two of the same type compiles but mislabels the header, so argument order must be
     * kept.
     */
    public ProfileHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btnAction,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivStar,
            @NonNull AppCompatImageView ivVerified,
            @NonNull CircularProgressIndicator progress,
            @NonNull LabelValueView tvFollowers,
            @NonNull LabelValueView tvFollowing,
            @NonNull MaterialTextView tvName,
            @NonNull BadgeView badge,
            @NonNull LabelValueView tvStories,
            @NonNull MaterialTextView tvUsername) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAvatar = ivAvatar;
        this.ivStar = ivStar;
        this.ivVerified = ivVerified;
        this.progress = progress;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvName = tvName;
        this.badge = badge;
        this.tvStories = tvStories;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The header comes back detached, without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view the LinearLayout
        // root that bind casts. If attachToParent is true, parent must not be null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of view_profile_header below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to it. The badge check comes between
        // tvName and tvStories, so a layout lacking both badge and tvUsername reports badge.
        missingId:
        {
            id = R.id.btnAction;
            AppCompatImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivStar;
            AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }
            id = R.id.ivVerified;
            AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivVerified == null) {
                break missingId;
            }
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvFollowers;
            LabelValueView tvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowers == null) {
                break missingId;
            }
            id = R.id.tvFollowing;
            LabelValueView tvFollowing = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowing == null) {
                break missingId;
            }
            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.badge;
            // badge is required like every other view, so a header layout without it cannot be
            // bound at all.
            BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.tvStories;
            LabelValueView tvStories = ViewBindings.findChildViewById(rootView, id);
            if (tvStories == null) {
                break missingId;
            }
            id = R.id.tvUsername;
            MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }
            // When the header is bound through an include, the include's root must still be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ProfileHeaderBinding((LinearLayout) rootView, btnAction, ivAvatar, ivStar, ivVerified,
                    progress, tvFollowers, tvFollowing, tvName, badge, tvStories, tvUsername);
        }
        // getResourceName yields the package, type and entry, so a header missing tvFollowing
        // reports its full id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
