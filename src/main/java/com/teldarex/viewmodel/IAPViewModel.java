/*
 * Holds the price and loading state for one in-app item restored from saved state. The constructor
 * reads the saved IAPItem, wraps it with the billing controller in a SkuDetailsWrapper scoped to
 * the view model, exposes that wrapper's loading-state and SKU-details flows as property
 * references, and then starts a refresh.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

import billing.BillingController;

import com.teldarex.billing.SkuDetailsWrapper;
import com.teldarex.model.IAPItem;

import com.kroegerama.kaiteki.architecture.SavedStateHandleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;

import kotlinx.coroutines.CoroutineScope;

public final class IAPViewModel extends ViewModel {

    public final BillingController billingController;
    public final ReadWriteProperty savedItem;
    public final KProperty0 loadingState;
    public final KProperty0 skuDetails;

    public IAPViewModel(SavedStateHandle handle, BillingController billingController) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(billingController, "billingController");
        this.billingController = billingController;
        // Delegate over the SavedStateHandle with a null default; it is read below through the
        // property reference in properties[0].
        savedItem = SavedStateHandleKt.field(handle, null);

        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final IAPItem item = (IAPItem) savedItem.getValue(this, properties[0]);
        // Throws when no item was saved, so this view model can only be created with an item
        // present in its saved state.
        Intrinsics.checkNotNull(item);
        final SkuDetailsWrapper skuDetailsWrapper = new SkuDetailsWrapper(scope, billingController, item);

        loadingState = new LoadingStateProperty(skuDetailsWrapper);
        skuDetails = new SkuDetailsProperty(skuDetailsWrapper);

        // Starts the first load during construction, after both property references exist.
        skuDetailsWrapper.refresh();
    }

    /**
     * Property references passed to the saved-state delegate; the array has three slots, but only
     * index 0 is assigned.
     */
    public static final KProperty[] properties;

    static {
        // Only the saved "iapItem" property is looked up.
        KProperty[] delegatedProperties = new KProperty[3];
        delegatedProperties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IAPViewModel.class), "iapItem", "getIapItem()Lcom/teldarex/model/IAPItem;");
        properties = delegatedProperties;
    }
}
