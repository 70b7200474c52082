/*
 * Gives typed access to the frag_login layout: a NestedScrollView root holding a submit button, a
 * Flow, four more buttons, a terms checkbox and three text inputs with their layouts. inflate
 * builds the layout and passes the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first missing one with a NullPointerException naming its id. The constructor
 * stores each view under a generic name and most of them again under a login-screen name, so
 * edPassword and phoneInput are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldarex.R;

public final class FormScrollBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * The Flow helper from the layout, stored only as chainFlow.
     */
    @NonNull
    public final Flow chainFlow;

    @NonNull
    public final MaterialButton chipOne;

    @NonNull
    public final MaterialButton chipTwo;

    @NonNull
    public final MaterialButton chipThree;

    @NonNull
    public final MaterialButton chipFour;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    // The names the login screen uses for the views of frag_login.
    @NonNull
    public final MaterialCheckBox cbTerms;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final MaterialButton btnForgotPassword;

    @NonNull
    public final MaterialButton btnTerms;

    @NonNull
    public final MaterialButton btnPrivacy;

    @NonNull
    public final TextInputEditText edNickname;

    @NonNull
    public final TextInputEditText edEmail;

    @NonNull
    public final TextInputEditText edPassword;

    @NonNull
    public final TextInputLayout layoutNickname;

    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextInputLayout layoutPassword;

    /**
     * The positional order must match the call in bind. The four MaterialButton arguments arrive
     * as btnRegister, btnForgotPassword, btnTerms and btnPrivacy, and the three inputs arrive as
     * nickname, email and password. Reordering either side swaps roles without a compile error.
     */
    public FormScrollBinding(@NonNull final NestedScrollView rootView, @NonNull final MaterialButton button, @NonNull final Flow flow, @NonNull final MaterialButton chipOne, @NonNull final MaterialButton chipTwo, @NonNull final MaterialButton chipThree, @NonNull final MaterialButton chipFour, @NonNull final MaterialCheckBox checkbox, @NonNull final TextInputEditText nameInput, @NonNull final TextInputEditText emailInput, @NonNull final TextInputEditText phoneInput, @NonNull final TextInputLayout nameLayout, @NonNull final TextInputLayout emailLayout, @NonNull final TextInputLayout phoneLayout, @NonNull final AppCompatImageView icon) {
        this.rootView = rootView;
        this.submitButton = button;
        this.chainFlow = flow;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.checkbox = checkbox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.cbTerms = checkbox;
        this.btnRegister = chipOne;
        this.btnForgotPassword = chipTwo;
        this.btnTerms = chipThree;
        this.btnPrivacy = chipFour;
        this.edNickname = nameInput;
        this.edEmail = emailInput;
        // edPassword aliases the third input, which is stored generically as phoneInput. Both
        // names reach the same TextInputEditText, and layoutPassword and phoneLayout likewise
        // share one TextInputLayout.
        this.edPassword = phoneInput;
        this.layoutNickname = nameLayout;
        this.layoutEmail = emailLayout;
        this.layoutPassword = phoneLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
     * detached.
     */
    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToParent false lets the inflater build LayoutParams
        // that suit parent without adding the root. The explicit addView below then attaches the
        // root only when asked.
        View root = inflater.inflate(R.layout.frag_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding runs after any attach. A missing child therefore throws after the root may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Finds the views of frag_login below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static FormScrollBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the throw after the block names the view whose lookup
        // failed.
        int id;
        // break missingId jumps past the return straight to the throw. The label lives in a
        // different namespace from the String of the same name below, so the two do not clash.
        missingId:
        {
            // Lookups run in this order, so when two views are missing the message names the
            // earlier one. For example, with both flow and cbTerms absent, the break happens at
            // flow.
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.flow;
            // Flow is a ConstraintLayout helper, but it is found by id like any other child view.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }
            id = R.id.btnRegister;
            MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }
            id = R.id.btnForgotPassword;
            MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPassword == null) {
                break missingId;
            }
            id = R.id.btnTerms;
            MaterialButton btnTerms = ViewBindings.findChildViewById(rootView, id);
            if (btnTerms == null) {
                break missingId;
            }
            id = R.id.btnPrivacy;
            MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }
            id = R.id.cbTerms;
            MaterialCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbTerms == null) {
                break missingId;
            }
            id = R.id.edNickname;
            TextInputEditText edNickname = ViewBindings.findChildViewById(rootView, id);
            if (edNickname == null) {
                break missingId;
            }
            id = R.id.edEmail;
            TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
            if (edEmail == null) {
                break missingId;
            }
            id = R.id.edPassword;
            TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
            if (edPassword == null) {
                break missingId;
            }
            id = R.id.layoutNickname;
            TextInputLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
            if (layoutNickname == null) {
                break missingId;
            }
            id = R.id.layoutEmail;
            TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }
            id = R.id.layoutPassword;
            TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }
            // The icon is checked like the others, so a layout without it fails binding even when
            // every other view is present.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // rootView is cast rather than looked up because findChildViewById searches only below
            // it. A root of any other type throws ClassCastException here, after all fourteen
            // lookups have succeeded.
            return new FormScrollBinding((NestedScrollView) rootView, btnSubmit, flow, btnRegister,
                    btnForgotPassword, btnTerms, btnPrivacy, cbTerms, edNickname, edEmail, edPassword,
                    layoutNickname, layoutEmail, layoutPassword, icon);
        }
        // Reached only through a break. id then holds the failed lookup, which getResourceName
        // turns into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
