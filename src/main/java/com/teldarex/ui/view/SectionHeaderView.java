/*
 * Horizontal header row with a title text and an action button, with its children aligned to the
 * bottom. The constructor inflates the layout, resolves btnAction and then tvTitle, and binds
 * them. It then sets orientation and gravity and seeds the title from styled attributes.
 * setOnActionClickListener wraps a Kotlin callback in a ClickListener, so each button click runs
 * it.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.di.ThemeAttributes;
import app.ui.binding.ButtonTextBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionHeaderView extends LinearLayout {

    public final ButtonTextBinding binding;

    /**
     * Replaces any earlier listener on the button. The ClickListener receives the button itself,
     * which satisfies its MaterialButton cast.
     */
    public final void setOnActionClickListener(Function0<Unit> listener) {
        MaterialButton btn = binding.button;
        btn.setOnClickListener(new ClickListener(btn, listener));
    }

    public final CharSequence getText() {
        return binding.text.getText();
    }

    public final void setText(CharSequence text) {
        binding.text.setText(text);
    }

    public SectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, /* defStyleAttr */ 0);

        LayoutInflater.from(context).inflate(R.layout.view_section_header, this);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.btnAction;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(this, R.id.btnAction);
        // missingId tracks the first child not found, checked in order: btnAction, tvTitle.
        if (button != null) {
            missingId = R.id.tvTitle;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvTitle);
            if (title != null) {
                binding = new ButtonTextBinding(this, button, title);
                // Orientation and gravity are fixed in code after the superclass constructor,
                // overriding values given in XML for this view.
                setOrientation(HORIZONTAL);
                setGravity(Gravity.BOTTOM);

                TypedArray array = context.obtainStyledAttributes(
                        attrs,
                        ThemeAttributes.layoutAttrs,
                        /* defStyleAttr */ 0,
                        /* defStyleRes */ 0
                );
                // Only index 0 of ThemeAttributes.layoutAttrs is read, as the title; an unset
                // attribute gives null.
                setText(array.getText(0));
                array.recycle();
                return;
            }
        }
        // Reached only when a lookup failed, naming the missing child's resource.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
