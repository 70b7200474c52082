/*
 * Gives typed access to the views of a small profile card, found once per inflation. inflate
 * builds item_profile_small unattached, adds it to a parent when asked and passes it to bind. bind
 * looks up five children by id and either builds the binding or throws, naming the first id it
 * could not find. The constructor records each view under its layout name and, apart from
 * progress, again under a short name, so both names refer to the same view objects.
 */
package com.teldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of item_profile_small: a small user card with avatar, star, verified mark and name.
 * UserListAdapter reads it under its former name ItemUserBinding, with the fields root, avatar,
 * star, verified and name.
 */
public final class ItemProfileSmallBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivStar;

    @NonNull
    public final AppCompatImageView ivVerified;

    /**
     * The only view without a short alias, so callers reach it through this name alone.
     */
    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView tvName;

    /**
     * The same object as rootView. Changing the card through either name affects the one view.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView star;

    @NonNull
    public final AppCompatImageView verified;

    @NonNull
    public final MaterialTextView name;

    /**
     * Takes the six layout views. The five short names are derived from them, so they cannot
     * diverge from the layout fields.
     */
    public ItemProfileSmallBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivStar,
            @NonNull AppCompatImageView ivVerified,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivStar = ivStar;
        this.ivVerified = ivVerified;
        this.progress = progress;
        this.tvName = tvName;
        // The aliases are final, so they are assigned here, after the layout names they copy.
        this.root = rootView;
        this.avatar = ivAvatar;
        this.star = ivStar;
        this.verified = ivVerified;
        this.name = tvName;
    }

    /**
     * Returns the card itself, the outermost view of item_profile_small.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the card, not the parent, is returned. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_profile_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_profile_small below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemProfileSmallBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that after a break it still holds the id that was not
        // found.
        int id;
        missingId:
        {
            // The lookups run in a fixed order, so if several views are missing, ivAvatar is
            // reported before any later one.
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
            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a MaterialCardView.
            return new ItemProfileSmallBinding((MaterialCardView) rootView, ivAvatar, ivStar, ivVerified,
                    progress, tvName);
        }
        // Resolves the numeric id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
