package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Linear root with four option buttons, a text field and its layout, a radio group and a divider.
 */
public final class RadioFormBinding implements z1.BindingRoot {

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

    @NonNull
    public final View divider;

    /**
     * The four MaterialButton arguments go to optionOne through optionFour in order. Passing them
     * in another order changes which field holds which button, and nothing raises an error.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
