/*
 * Inflates the bs_new_story layout and wraps its views in a FormBinding. It is passed as a
 * three-argument function reference to BaseHiltFragment by the BSNewStory constructor. Calls with
 * untyped arguments are narrowed step by step to the typed overload. That overload inflates the
 * layout, then looks up each required child by id in a fixed order, and builds the binding only
 * when every lookup succeeds. A missing view ends in a NullPointerException that names the first
 * id that could not be found.
 */
package com.teldarex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.FormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. It holds no state, so a single copy serves every fragment.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        // The arity of 3, the owner class and the signature string are metadata for the function
        // reference; invoke below does the work without reading them.
        super(3, FormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/BsNewStoryBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public FormBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing throws NullPointerException if the flag is null.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FormBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached. When attachToParent is true the view is added
        // by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bs_new_story, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is set to each id just before its lookup, so when a lookup returns null the throw
        // below names that view. For example, if btnSend and cbBoost are found but divBottom is
        // not, i holds R.id.divBottom.
        int i = R.id.btnSend;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSend);
        if (materialButton != null) {
            i = R.id.cbBoost;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.cbBoost);
            if (materialCheckBox != null) {
                i = R.id.divBottom;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.divBottom);
                if (findChildViewById != null) {
                    i = R.id.divBottom2;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.divBottom2);
                    if (findChildViewById2 != null) {
                        i = R.id.divTop;
                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.divTop);
                        if (findChildViewById3 != null) {
                            i = R.id.edText;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edText);
                            if (textInputEditText != null) {
                                i = R.id.icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                if (appCompatImageView != null) {
                                    i = R.id.inputText;
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputText);
                                    if (textInputLayout != null) {
                                        i = R.id.lblTextLength;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.lblTextLength);
                                        if (materialTextView != null) {
                                            i = R.id.topHandle;
                                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.topHandle);
                                            if (findChildViewById4 != null) {
                                                i = R.id.tvTitle;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                if (materialTextView2 != null) {
                                                    // This is reached only when all eleven child views
                                                    // are found. The root must itself be a
                                                    // NestedScrollView, or this cast throws
                                                    // ClassCastException.
                                                    return new FormBinding((NestedScrollView) inflate, materialButton, materialCheckBox, findChildViewById, findChildViewById2, findChildViewById3, textInputEditText, appCompatImageView, textInputLayout, materialTextView, findChildViewById4, materialTextView2);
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
        }
        // The message carries the resource name of the first missing id, taken from the inflated
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
