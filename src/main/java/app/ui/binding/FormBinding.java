/*
 * Holds the views of a form inside a NestedScrollView: a send button, a checkbox, three
 * separators, a text input with its layout, an icon, a summary label and a footer. The constructor
 * stores them and adds four aliases, edText, lblTextLength, scroll and snackAnchor, which point at
 * views already held under other names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorMiddle;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final MaterialTextView summary;

    @NonNull
    public final View footer;

    // The names BSNewStory and its callbacks use for the views of bs_new_story.
    @NonNull
    public final TextInputEditText edText;

    @NonNull
    public final MaterialTextView lblTextLength;

    @NonNull
    public final NestedScrollView scroll;

    /** Error snackbars are anchored above the send button. */
    @NonNull
    public final View snackAnchor;

    /**
     * The caller supplies every view. input becomes both nameInput and edText, and summary becomes
     * both summary and lblTextLength, so text set through either name shows in the same widget.
     */
    public FormBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton button,
            @NonNull final MaterialCheckBox checkbox,
            @NonNull final View separatorTop,
            @NonNull final View separatorMiddle,
            @NonNull final View separatorBottom,
            @NonNull final TextInputEditText input,
            @NonNull final AppCompatImageView icon,
            @NonNull final TextInputLayout layout,
            @NonNull final MaterialTextView summary,
            @NonNull final View footer,
            @NonNull final MaterialTextView chipCount
    ) {
        this.rootView = rootView;
        this.button = button;
        this.checkbox = checkbox;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.nameInput = input;
        this.icon = icon;
        this.nameLayout = layout;
        this.summary = summary;
        this.footer = footer;
        this.edText = input;
        this.lblTextLength = summary;
        // scroll is the root itself, so scrolling it moves the whole form.
        this.scroll = rootView;
        // snackAnchor is the same MaterialButton as button, so moving or hiding that button also
        // moves or hides the anchor.
        this.snackAnchor = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
