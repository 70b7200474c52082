/*
 * Inflates the edit-profile layout and gathers its root and ten child views into an
 * EditProfileBinding, acting as a three-argument function (inflater, parent, attach flag) that a
 * fragment can hold and call. The untyped overload and the boxed overload only cast and unbox
 * before they reach the final typed overload, which does the work. Views are looked up one at a
 * time in a fixed order. The first missing view stops the build with an exception that names it.
 */
package com.teldarex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import app.ui.binding.EditProfileBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the object holds no state, so a single instance can serve every caller.
     */
    public static final EditProfileBindingInflater INSTANCE = new EditProfileBindingInflater();

    public EditProfileBindingInflater() {
        // Passes arity 3, the owner class, and the name and signature that Kotlin reflection
        // reports for this reference; none of these change what invoke does.
        super(3, EditProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/FragEditProfileBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Only casts the untyped arguments so the call can reach the typed overloads.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public EditProfileBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final EditProfileBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflation never attaches here, so z alone decides whether the view is added below.
        // viewGroup is dereferenced only when z is true, so a null parent works only with z false.
        View inflate = p0.inflate(R.layout.frag_edit_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the lookup in progress, so a null result falls through to the
        // throw with i naming that view. For example, if every view before cbProtected is found
        // but cbProtected is not, i is R.id.cbProtected and only that view is reported.
        int i = R.id.btnChangeImage;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.btnChangeImage);
        if (appCompatImageButton != null) {
            i = R.id.btnDelete;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
            if (materialButton != null) {
                i = R.id.btnSave;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
                if (materialButton2 != null) {
                    i = R.id.cardProtectedMode;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardProtectedMode);
                    if (materialCardView != null) {
                        i = R.id.cbProtected;
                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.cbProtected);
                        if (materialCheckBox != null) {
                            i = R.id.edUsername;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edUsername);
                            if (textInputEditText != null) {
                                i = R.id.inputUsername;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputUsername);
                                if (textInputLayout != null) {
                                    i = R.id.ivAvatar;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivAvatar);
                                    if (shapeableImageView != null) {
                                        i = R.id.lblCurrentProfile;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.lblCurrentProfile);
                                        if (materialTextView != null) {
                                            i = R.id.progress;
                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress);
                                            if (circularProgressIndicator != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast assumes the inflated root is a
                                                // ConstraintLayout; any other root type fails here
                                                // with ClassCastException.
                                                return new EditProfileBinding((ConstraintLayout) inflate, appCompatImageButton, materialButton, materialButton2, materialCardView, materialCheckBox, textInputEditText, textInputLayout, shapeableImageView, materialTextView, circularProgressIndicator);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives package:type/entry, so the message reads like "Missing required
        // view with ID: com.teldarex:id/btnSave".
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
