/*
 * Gives typed access to bs_story_options: a LinearLayout with four option buttons, a reason text
 * input and its layout, a RadioGroup and a divider. inflate builds the layout and hands its root
 * to bind. bind looks up all eight children by id in declaration order and throws a
 * NullPointerException naming the first one missing. The input, its layout and the RadioGroup are
 * also stored under the reason names, so edReason and input are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldarex.R;

public final class RadioFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton optionOne;

    @NonNull
    public final MaterialButton optionTwo;

    @NonNull
    public final MaterialButton optionThree;

    @NonNull
    public final MaterialButton optionFour;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Typed as a plain View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    // The names the story options callbacks use for the reason views of bs_story_options.
    @NonNull
    public final TextInputEditText edReason;

    @NonNull
    public final TextInputLayout inputReason;

    @NonNull
    public final RadioGroup rgReason;

    /**
     * The argument order matches the lookups in bind. The four MaterialButton slots share one
     * type, so swapping two of them compiles but swaps their views.
     */
    public RadioFormBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final MaterialButton optionOne,
            @NonNull final MaterialButton optionTwo,
            @NonNull final MaterialButton optionThree,
            @NonNull final MaterialButton optionFour,
            @NonNull final TextInputEditText input,
            @NonNull final TextInputLayout inputLayout,
            @NonNull final RadioGroup radioGroup,
            @NonNull final View divider
    ) {
        this.rootView = rootView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.input = input;
        this.inputLayout = inputLayout;
        this.radioGroup = radioGroup;
        this.divider = divider;
        this.edReason = input;
        this.inputReason = inputLayout;
        this.rgReason = radioGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false: the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for LayoutParams; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.bs_story_options, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of bs_story_options below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw at the end names the child whose lookup
        // returned null.
        int id;
        missingId:
        {
            // The lookup order decides which id is reported. With optionThree and rgReason both
            // missing, the break comes at optionThree.
            id = R.id.optionOne;
            MaterialButton optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            MaterialButton optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            MaterialButton optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.optionFour;
            MaterialButton optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour == null) {
                break missingId;
            }
            id = R.id.edReason;
            TextInputEditText edReason = ViewBindings.findChildViewById(rootView, id);
            if (edReason == null) {
                break missingId;
            }
            id = R.id.inputReason;
            TextInputLayout inputReason = ViewBindings.findChildViewById(rootView, id);
            if (inputReason == null) {
                break missingId;
            }
            id = R.id.rgReason;
            // findChildViewById returns null when rootView has no children or is not a ViewGroup.
            // An empty root therefore fails at the first lookup, optionOne, and the message names
            // that view.
            RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
            if (rgReason == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The cast of the root to LinearLayout comes last and throws ClassCastException for a
            // root of another type.
            return new RadioFormBinding((LinearLayout) rootView, optionOne, optionTwo, optionThree,
                    optionFour, edReason, inputReason, rgReason, divider);
        }
        // getResourceName turns the failed id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
