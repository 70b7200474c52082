/*
 * Card showing one in-app purchase item with an icon, title, description, price text and a
 * progress bar. The constructor inflates the layout, resolves five children in a fixed order and
 * wraps them in an IapItemBinding. It then creates one delegate per displayed value and seeds the
 * values from styled attributes. The title, description and price delegates come from
 * UtilsKt.textDelegate, and the icon uses an ImageViewDrawableDelegate. Each getter and setter
 * goes through its delegate with the matching PROPERTIES entry. setLoadingState switches between
 * the texts and the progress bar, and the price view also serves as the purchase target.
 */
package com.teldarex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.di.ImageViewDrawableDelegate;
import app.di.ThemeAttributes;
import app.di.UtilsKt;
import app.ui.binding.IapItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.billing.SkuDetailsWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IapItemView extends MaterialCardView {

    // Property references handed to the delegates on every get/set
    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(IapItemView.class),
                    "title", "getTitle()Ljava/lang/CharSequence;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(IapItemView.class),
                    "description", "getDescription()Ljava/lang/CharSequence;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(IapItemView.class),
                    "icon", "getIcon()Landroid/graphics/drawable/Drawable;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(IapItemView.class),
                    "price", "getPrice()Ljava/lang/CharSequence;")),
    };

    /**
     * Holds the resolved children and is assigned only when all five lookups succeed.
     */
    public final IapItemBinding binding;
    /**
     * Each delegate is tied to one child view, and its PROPERTIES index must match: 0 title, 1
     * description, 2 icon, 3 price.
     */
    public final ReadWriteProperty titleDelegate;
    public final ReadWriteProperty descriptionDelegate;
    public final ReadWriteProperty iconDelegate;
    public final ReadWriteProperty priceDelegate;

    public final CharSequence getTitle() {
        return (CharSequence) titleDelegate.getValue(this, PROPERTIES[0]);
    }

    public final CharSequence getDescription() {
        return (CharSequence) descriptionDelegate.getValue(this, PROPERTIES[1]);
    }

    public final Drawable getIcon() {
        return (Drawable) iconDelegate.getValue(this, PROPERTIES[2]);
    }

    public final CharSequence getPrice() {
        return (CharSequence) priceDelegate.getValue(this, PROPERTIES[3]);
    }

    public final void setTitle(CharSequence title) {
        titleDelegate.setValue(this, PROPERTIES[0], title);
    }

    public final void setDescription(CharSequence description) {
        descriptionDelegate.setValue(this, PROPERTIES[1], description);
    }

    public final void setIcon(Drawable icon) {
        iconDelegate.setValue(this, PROPERTIES[2], icon);
    }

    public final void setPrice(CharSequence price) {
        priceDelegate.setValue(this, PROPERTIES[3], price);
    }

    /**
     * Only Loading shows the progress bar and hides the title, description and price. Any other
     * state, including null, does the reverse. GONE also removes those views from layout, and the
     * icon's visibility is never changed here.
     */
    public final void setLoadingState(SkuDetailsWrapper.LoadingState state) {
        for (MaterialTextView tv : CollectionsKt.listOf(binding.title, binding.description, binding.price))
            tv.setVisibility((state != SkuDetailsWrapper.LoadingState.Loading) ? VISIBLE : GONE);
        binding.progress.setVisibility((state == SkuDetailsWrapper.LoadingState.Loading) ? VISIBLE : GONE);
    }

    /**
     * The price text view itself is what gets exposed as the clickable purchase target.
     */
    public final View getPurchaseButton() {
        return binding.price;
    }

    public IapItemView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialCardViewStyle);

        LayoutInflater.from(context).inflate(R.layout.view_iap_item, this);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.ivIcon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.ivIcon);
        // The nested lookups keep missingId at the first child not found, checked in order:
        // ivIcon, progress, tvDescription, tvPrice, tvTitle.
        if (icon != null) {
            missingId = R.id.progress;
            LinearProgressIndicator progress =
                    (LinearProgressIndicator) ViewBindings.findChildViewById(this, R.id.progress);
            if (progress != null) {
                missingId = R.id.tvDescription;
                MaterialTextView description =
                        (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvDescription);
                if (description != null) {
                    missingId = R.id.tvPrice;
                    MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvPrice);
                    if (price != null) {
                        missingId = R.id.tvTitle;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(this, R.id.tvTitle);
                        if (title != null) {
                            binding = new IapItemBinding(this, icon, progress, description, price, title);

                            // The delegates must exist before the setters below run, because each
                            // setter calls its delegate.
                            titleDelegate = UtilsKt.textDelegate(title, this, PROPERTIES[0]);
                            descriptionDelegate = UtilsKt.textDelegate(description, this, PROPERTIES[1]);
                            // Unlike the text delegates, the icon delegate is built from the image
                            // view alone.
                            iconDelegate = new ImageViewDrawableDelegate(icon);
                            priceDelegate = UtilsKt.textDelegate(price, this, PROPERTIES[3]);

                            // Reads ThemeAttributes.shapeAttrs with materialCardViewStyle as the
                            // default style, so a theme-level card style can supply initial
                            // values.
                            TypedArray array = context.obtainStyledAttributes(
                                    attrs,
                                    ThemeAttributes.shapeAttrs,
                                    R.attr.materialCardViewStyle,
                                    /* defStyleRes */ 0
                            );
                            // Index mapping: 1 is the title, 0 the description, 2 the icon
                            // drawable and 3 the price. Unset attributes give null.
                            setTitle(array.getText(1));
                            setDescription(array.getText(0));
                            setIcon(array.getDrawable(2));
                            setPrice(array.getText(3));
                            // Recycle only after the last read from the array.
                            array.recycle();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the exception names the missing child's full
        // resource name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
