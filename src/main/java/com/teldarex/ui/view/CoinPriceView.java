/*
 * Custom layout that inflates a single-label layout into itself and exposes the label's text as a
 * delegated property. The constructor inflates the layout, looks up the label child, builds the
 * delegate, and then reads the first styled attribute as the initial label. getLabel and setLabel
 * both go through that delegate with the shared property reference.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.di.ThemeAttributes;
import app.di.UtilsKt;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CoinPriceView extends ConstraintLayout {

    // Property references handed to the delegate on every get/set
    public static final KProperty[] LABEL_PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(CoinPriceView.class),
                    "label", "getLabel()Ljava/lang/CharSequence;"))
    };

    /**
     * UtilsKt.textDelegate creates this in the constructor over the tvLabel text view. It is
     * assigned before the attributes are read because setLabel calls through it.
     */
    public final ReadWriteProperty labelDelegate;

    public final CharSequence getLabel() {
        return (CharSequence) labelDelegate.getValue(this, LABEL_PROPERTIES[0]);
    }

    public final void setLabel(CharSequence text) {
        labelDelegate.setValue(this, LABEL_PROPERTIES[0], text);
    }

    public CoinPriceView(Context context, AttributeSet attrs) {
        super(context, attrs, /* defStyleAttr */ 0);

        LayoutInflater.from(context).inflate(R.layout.view_coin_price, this);
        MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvLabel);
        // A layout without tvLabel stops construction with a NullPointerException that names the
        // resource.
        if (label == null) {
            String resourceName = getResources().getResourceName(R.id.tvLabel);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        labelDelegate = UtilsKt.textDelegate(label, this, LABEL_PROPERTIES[0]);

        TypedArray array = context.obtainStyledAttributes(
                attrs,
                ThemeAttributes.basicAttrs,
                /* defStyleAttr */ 0,
                /* defStyleRes */ 0
        );
        // Index 0 of ThemeAttributes.basicAttrs supplies the initial text; getText returns null
        // when the attribute is not set.
        setLabel(array.getText(0));
        // Recycling hands the TypedArray back, so it must come after the last read.
        array.recycle();
    }
}
