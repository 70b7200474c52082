/*
 * Two texts stacked vertically, a label and a value, whose getters and setters read and write the
 * two bound text views directly. The constructor inflates the layout, resolves tvLabel and then
 * tvValue, and stores them in a TwoTextBinding. It then forces vertical orientation and seeds both
 * texts from styled attributes.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.di.ThemeAttributes;
import app.ui.binding.TwoTextBinding;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

public final class LabelValueView extends LinearLayout {

    /**
     * title holds the label view and subtitle holds the value view.
     */
    public final TwoTextBinding binding;

    public final CharSequence getLabel() {
        return binding.title.getText();
    }

    public final CharSequence getText() {
        return binding.subtitle.getText();
    }

    public final void setLabel(CharSequence title) {
        binding.title.setText(title);
    }

    public final void setText(CharSequence text) {
        binding.subtitle.setText(text);
    }

    public LabelValueView(Context context,
                          AttributeSet attrs) {
        super(context, attrs, /* defStyleAttr */ 0);

        LayoutInflater.from(context).inflate(R.layout.view_label_value, this);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.tvLabel;
        MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvLabel);
        // missingId tracks the first child not found, so the exception below can name it.
        if (label != null) {
            missingId = R.id.tvValue;
            MaterialTextView value = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvValue);
            if (value != null) {
                binding = new TwoTextBinding(this, label, value);
                // Orientation is set in code after the superclass constructor, so any orientation
                // given in XML for this view is overridden.
                setOrientation(VERTICAL);

                TypedArray array = context.obtainStyledAttributes(
                        attrs,
                        ThemeAttributes.sizeAttrs,
                        /* defStyleAttr */ 0,
                        /* defStyleRes */ 0
                );
                // In ThemeAttributes.sizeAttrs, index 0 is the label and 1 the value; unset
                // entries give null.
                setLabel(array.getText(0));
                setText(array.getText(1));
                array.recycle();
                return;
            }
        }
        // Reached only when tvLabel or tvValue is missing from the inflated layout.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
