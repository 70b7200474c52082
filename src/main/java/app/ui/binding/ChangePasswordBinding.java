/*
 * Holds the views of the change-password layout: the save button and, for both the current and the
 * new password, an edit text and its input layout. inflate creates the layout detached, adds it to
 * the parent only when asked, and then calls bind. bind looks up each child by id and builds the
 * object only when all five are found, so its fields are never null. The root must be a
 * LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldarex.R;

/**
 * Binding of frag_change_password (FragChangePassword, which calls it FragChangePasswordBinding).
 */
public final class ChangePasswordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final TextInputEditText edCurrentPassword;

    @NonNull
    public final TextInputEditText edNewPassword;

    @NonNull
    public final TextInputLayout inputCurrentPassword;

    @NonNull
    public final TextInputLayout inputNewPassword;

    public ChangePasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnSave,
            @NonNull TextInputEditText edCurrentPassword,
            @NonNull TextInputEditText edNewPassword,
            @NonNull TextInputLayout inputCurrentPassword,
            @NonNull TextInputLayout inputNewPassword) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edCurrentPassword = edCurrentPassword;
        this.edNewPassword = edNewPassword;
        this.inputCurrentPassword = inputCurrentPassword;
        this.inputNewPassword = inputNewPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false here and handled below, so inflate returns the layout
        // root that bind needs rather than the parent.
        View root = inflater.inflate(R.layout.frag_change_password, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_change_password below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path can name whichever id failed.
        int id;
        missingId:
        {
            id = R.id.btnSave;
            // The first of five lookups in a fixed order; a miss leaves the labeled block at once,
            // so a layout lacking both edNewPassword and inputNewPassword reports only
            // edNewPassword.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.edCurrentPassword;
            TextInputEditText edCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (edCurrentPassword == null) {
                break missingId;
            }
            id = R.id.edNewPassword;
            TextInputEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edNewPassword == null) {
                break missingId;
            }
            id = R.id.inputCurrentPassword;
            TextInputLayout inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputCurrentPassword == null) {
                break missingId;
            }
            id = R.id.inputNewPassword;
            TextInputLayout inputNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputNewPassword == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast fails with ClassCastException if
            // the root is another view type.
            return new ChangePasswordBinding((LinearLayout) rootView, btnSave, edCurrentPassword,
                    edNewPassword, inputCurrentPassword, inputNewPassword);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so no caller ever gets a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
