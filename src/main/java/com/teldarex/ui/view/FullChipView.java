/*
 * Card widget with an icon, title, subtitle and bottom label, each held by a bound child view. The
 * constructor inflates the layout using fullChipStyle as the default style and resolves the four
 * children in a fixed order. It stores them in a FullChipBinding and then seeds all four values
 * from styled attributes. Getters and setters read and write the child views directly, so no state
 * is kept outside them.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.di.ThemeAttributes;
import app.ui.binding.FullChipBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

public final class FullChipView extends MaterialCardView {

    /**
     * Set only on the constructor's success path; a missing child throws before this is assigned.
     */
    public final FullChipBinding binding;

    public final Drawable getIcon() {
        return binding.icon.getDrawable();
    }

    public final CharSequence getTitle() {
        return binding.title.getText();
    }

    public final CharSequence getSubtitle() {
        return binding.subtitle.getText();
    }

    public final CharSequence getLabel() {
        return binding.bottom.getText();
    }

    public final void setIcon(Drawable drawable) {
        binding.icon.setImageDrawable(drawable);
    }

    public final void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public final void setSubtitle(CharSequence subtitle) {
        binding.subtitle.setText(subtitle);
    }

    public final void setLabel(CharSequence label) {
        binding.bottom.setText(label);
    }

    public FullChipView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.fullChipStyle);

        LayoutInflater.from(context).inflate(R.layout.view_full_chip, this);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.icon);
        // The nested lookups keep missingId at the first child not found, checked in order: icon,
        // tvBottom, tvSubtitle, tvTitle.
        if (icon != null) {
            missingId = R.id.tvBottom;
            MaterialTextView bottom = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvBottom);
            if (bottom != null) {
                missingId = R.id.tvSubtitle;
                MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvSubtitle);
                if (subtitle != null) {
                    missingId = R.id.tvTitle;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvTitle);
                    if (title != null) {
                        binding = new FullChipBinding(this, icon, bottom, subtitle, title);

                        // Passing fullChipStyle again lets a theme-level style supply values for
                        // attributes not set in the XML.
                        TypedArray array = context.obtainStyledAttributes(
                                attrs,
                                ThemeAttributes.textAttrs,
                                R.attr.fullChipStyle,
                                /* defStyleRes */ 0
                        );
                        // Index mapping in ThemeAttributes.textAttrs: 1 is the title, 2 the
                        // subtitle, 0 the bottom label and 3 the icon drawable. Any unset entry
                        // gives null.
                        setTitle(array.getText(1));
                        setSubtitle(array.getText(2));
                        setLabel(array.getText(0));
                        setIcon(array.getDrawable(3));
                        array.recycle();
                        return;
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, a missing tvSubtitle reports that
        // resource's full name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
