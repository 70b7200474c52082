package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Scrolling form with a submit button, a Flow helper, four chip buttons, a checkbox, and three
 * labeled text fields for name, email and phone.
 */
public final class FormScrollBinding implements z1.BindingRoot {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton submitButton;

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

    /**
     * Fifteen positional arguments. The three inputs share a type and so do the three layouts, so
     * swapping the name, email or phone arguments compiles but links the wrong fields. The button
     * and flow arguments are stored as submitButton and chainFlow.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
