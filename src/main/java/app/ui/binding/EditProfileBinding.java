/*
 * Holds typed references to the views of the edit profile layout: avatar with a change button,
 * username input, a protected-mode card with a checkbox, save and delete buttons and a progress
 * indicator. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind looks up ten child views in a fixed order and throws on the
 * first one that is missing. The constructor stores every view under its layout name, then fills
 * root, layoutUsername and tvName with the same references, so those three names point at views
 * already held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of frag_edit_profile (FragEditProfile). Its inflater and FragEditProfile call it
 * FragEditProfileBinding; the callbacks read root, layoutUsername and tvName.
 */
public final class EditProfileBinding implements ViewBinding {

    /**
     * Returned by getRoot and also stored as root; bind casts the inflated root to
     * ConstraintLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnChangeImage;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialCardView cardProtectedMode;

    @NonNull
    public final MaterialCheckBox cbProtected;

    @NonNull
    public final TextInputEditText edUsername;

    @NonNull
    public final TextInputLayout inputUsername;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final MaterialTextView lblCurrentProfile;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * The same object as rootView, not a separate container.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as inputUsername.
     */
    @NonNull
    public final TextInputLayout layoutUsername;

    /** The label above the username field, which shows the current name. */
    @NonNull
    public final MaterialTextView tvName;

    public EditProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnChangeImage,
            @NonNull MaterialButton btnDelete,
            @NonNull MaterialButton btnSave,
            @NonNull MaterialCardView cardProtectedMode,
            @NonNull MaterialCheckBox cbProtected,
            @NonNull TextInputEditText edUsername,
            @NonNull TextInputLayout inputUsername,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull MaterialTextView lblCurrentProfile,
            @NonNull CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.btnChangeImage = btnChangeImage;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.cardProtectedMode = cardProtectedMode;
        this.cbProtected = cbProtected;
        this.edUsername = edUsername;
        this.inputUsername = inputUsername;
        this.ivAvatar = ivAvatar;
        this.lblCurrentProfile = lblCurrentProfile;
        this.progress = progress;
        // The last three assignments reuse views found for other fields; nothing extra is looked
        // up.
        this.root = rootView;
        this.layoutUsername = inputUsername;
        this.tvName = lblCurrentProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of parent, and bind
        // needs that root; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.frag_edit_profile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_edit_profile below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view, skipping
        // the constructor call.
        missingId:
        {
            id = R.id.btnChangeImage;
            AppCompatImageButton btnChangeImage = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeImage == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.cardProtectedMode;
            MaterialCardView cardProtectedMode = ViewBindings.findChildViewById(rootView, id);
            if (cardProtectedMode == null) {
                break missingId;
            }
            id = R.id.cbProtected;
            MaterialCheckBox cbProtected = ViewBindings.findChildViewById(rootView, id);
            if (cbProtected == null) {
                break missingId;
            }
            id = R.id.edUsername;
            TextInputEditText edUsername = ViewBindings.findChildViewById(rootView, id);
            if (edUsername == null) {
                break missingId;
            }
            id = R.id.inputUsername;
            TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.lblCurrentProfile;
            MaterialTextView lblCurrentProfile = ViewBindings.findChildViewById(rootView, id);
            if (lblCurrentProfile == null) {
                break missingId;
            }
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Reached only after all ten lookups returned a view.
            return new EditProfileBinding((ConstraintLayout) rootView, btnChangeImage, btnDelete, btnSave,
                    cardProtectedMode, cbProtected, edUsername, inputUsername, ivAvatar, lblCurrentProfile,
                    progress);
        }
        // Turns the integer id into its full resource name for the message; only the first missing
        // view in lookup order is reported, even if later ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
