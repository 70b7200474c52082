/*
 * Turns the user row layout into typed references for its card root, follow button, avatar, star
 * and verified marks, circular progress indicator and name. inflate reads the layout and passes
 * its root to bind. All six of bind's checked lookups must succeed before the constructor stores
 * the views, and the final fields never change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of item_profile: a user row with avatar, star, verified mark, name and follow button.
 */
public final class ItemProfileBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageButton btnFollow;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivVerified;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Takes the views as they are given and does no lookup. A caller building the binding by hand
     * must supply views from the same row, or the fields will point at unrelated widgets.
     */
    public ItemProfileBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageButton btnFollow,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivStar,
            @NonNull AppCompatImageView ivVerified,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivAvatar = ivAvatar;
        this.ivStar = ivStar;
        this.ivVerified = ivVerified;
        this.progress = progress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the root comes back without layout parameters from a container, and
        // the caller must add it somewhere before it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for its layout parameters. The inflater is told not to attach
        // so it returns the card rather than the parent, which bind needs for its cast. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_profile below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order written, and the first null breaks out with id set to that view.
        // So a row lacking both ivStar and progress reports ivStar only.
        missingId:
        {
            id = R.id.btnFollow;
            AppCompatImageButton btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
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
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemProfileBinding((MaterialCardView) rootView, btnFollow, ivAvatar, ivStar,
                    ivVerified, progress, tvTitle);
        }
        // getResourceName turns the int id into its full package, type and entry name, so the
        // message tells which layout entry is absent rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
