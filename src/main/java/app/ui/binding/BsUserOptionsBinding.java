/*
 * Holds the views of the user options sheet's layout. inflate creates the layout detached,
 * attaches it to the parent only when asked, and then calls bind. bind looks up each required
 * child by id and wraps the children with the root. Every field is set once in the constructor and
 * is never null, because bind refuses to build the object if any view is absent. The root is cast
 * to LinearLayout, so the layout's root must be one.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldarex.R;

/**
 * Binding of bs_user_options (BSUserOptions): account settings, support, documents and logout.
 */
public final class BsUserOptionsBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnChangePassword;

    @NonNull
    public final MaterialButton btnContactSupport;

    @NonNull
    public final MaterialButton btnEditProfile;

    @NonNull
    public final MaterialButton btnImprint;

    @NonNull
    public final MaterialButton btnLogout;

    @NonNull
    public final MaterialButton btnPrivacy;

    @NonNull
    public final MaterialButton btnTerms;

    @NonNull
    public final SwitchMaterial swVibration;

    public BsUserOptionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnChangePassword,
            @NonNull MaterialButton btnContactSupport,
            @NonNull MaterialButton btnEditProfile,
            @NonNull MaterialButton btnImprint,
            @NonNull MaterialButton btnLogout,
            @NonNull MaterialButton btnPrivacy,
            @NonNull MaterialButton btnTerms,
            @NonNull SwitchMaterial swVibration) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.btnContactSupport = btnContactSupport;
        this.btnEditProfile = btnEditProfile;
        this.btnImprint = btnImprint;
        this.btnLogout = btnLogout;
        this.btnPrivacy = btnPrivacy;
        this.btnTerms = btnTerms;
        this.swVibration = swVibration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the result stays detached and the caller must add getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsUserOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout's own root rather
        // than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.bs_user_options, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of bs_user_options below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BsUserOptionsBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it names the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // below; the return inside it is the only way to succeed.
        missingId:
        {
            id = R.id.btnChangePassword;
            // Lookups run in this fixed order and the first miss stops the rest; for example,
            // without btnEditProfile the error names btnEditProfile even if later views are also
            // absent.
            MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }
            id = R.id.btnContactSupport;
            MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnContactSupport == null) {
                break missingId;
            }
            id = R.id.btnEditProfile;
            MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProfile == null) {
                break missingId;
            }
            id = R.id.btnImprint;
            MaterialButton btnImprint = ViewBindings.findChildViewById(rootView, id);
            if (btnImprint == null) {
                break missingId;
            }
            id = R.id.btnLogout;
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }
            id = R.id.btnPrivacy;
            MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }
            id = R.id.btnTerms;
            MaterialButton btnTerms = ViewBindings.findChildViewById(rootView, id);
            if (btnTerms == null) {
                break missingId;
            }
            id = R.id.swVibration;
            SwitchMaterial swVibration = ViewBindings.findChildViewById(rootView, id);
            if (swVibration == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new BsUserOptionsBinding((LinearLayout) rootView, btnChangePassword, btnContactSupport,
                    btnEditProfile, btnImprint, btnLogout, btnPrivacy, btnTerms, swVibration);
        }
        // Turns the failed id into its fully qualified resource name so that the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
