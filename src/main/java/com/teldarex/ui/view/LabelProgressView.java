/*
 * Labelled progress row with a title, a linear progress bar and a percentage text. The percent is
 * exposed as a fraction from 0 to 1 but stored on the bar as a whole number from 0 to 100, and the
 * text shows that same number. The active flag is kept as the view's selected state and also sets
 * the bar's indicator colour. The constructor inflates the layout, resolves three children, binds
 * them and seeds the title, percent and active flag from styled attributes.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.di.ThemeAttributes;
import app.ui.binding.StoryItemLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import kotlin.ranges.RangesKt;

public final class LabelProgressView extends ConstraintLayout {

    public final StoryItemLayout binding;

    public final boolean getActive() {
        return isSelected();
    }

    /**
     * Converts back from the bar's whole number, so progress 37 gives 0.37; anything finer than a
     * whole percent is lost.
     */
    public final float getPercent() {
        return binding.progress.getProgress() / 100f;
    }

    public final CharSequence getTitle() {
        return binding.title.getText();
    }

    /**
     * The indicator is white when active and white_b8_72 otherwise.
     */
    public final void setActive(boolean active) {
        setSelected(active);
        binding.progress.setIndicatorColor(
                getContext().getColor(active ? R.color.white : R.color.white_b8_72));
    }

    public final void setPercent(float percent) {
        // Clamps first, then scales and truncates: 0.456 gives 45, 1.5 gives 100 and -0.2 gives 0.
        int percentage = (int) (RangesKt.coerceIn(percent, 0f, 1f) * 100);
        binding.progress.setProgress(percentage);

        // Shows the truncated whole number with a space before the percent sign, such as "45 %".
        // String.format formats the digits in the default locale.
        binding.value.setText(
                String.format("%d %%", percentage)
        );
    }

    public final void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public LabelProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, /* defStyleAttr */ 0);

        LayoutInflater.from(context).inflate(R.layout.view_progress, this);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.progress;
        LinearProgressIndicator progress =
                (LinearProgressIndicator) ViewBindings.findChildViewById(this, R.id.progress);
        // The nested lookups leave missingId at the first child not found, checked in order:
        // progress, tvLabel, tvValue.
        if (progress != null) {
            missingId = R.id.tvLabel;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvLabel);
            if (label != null) {
                missingId = R.id.tvValue;
                MaterialTextView value = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvValue);
                if (value != null) {
                    binding = new StoryItemLayout(this, progress, label, value);

                    TypedArray array = context.obtainStyledAttributes(
                            attrs,
                            ThemeAttributes.paddingAttrs,
                            /* defStyleAttr */ 0,
                            /* defStyleRes */ 0
                    );
                    // In ThemeAttributes.paddingAttrs, index 0 is the title, 1 the percent as a
                    // float defaulting to 0, and 2 the active flag defaulting to false. All three
                    // setters need the binding to be assigned already.
                    setTitle(array.getText(0));
                    setPercent(array.getFloat(1, 0f));
                    setActive(array.getBoolean(2, false));
                    array.recycle();
                    return;
                }
            }
        }
        // Reached only when a child lookup failed, naming that child's resource.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
