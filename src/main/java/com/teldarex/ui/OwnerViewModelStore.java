/*
 * Supplies the ViewModelStore of whatever owner the wrapped supplier returns each time it is
 * invoked; DlgPurchase uses it to scope a view model to the dialog itself.
 */
package com.teldarex.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 supplier;

    @Override public ViewModelStore invoke() {
        // The supplier's result must be a ViewModelStoreOwner, or this cast throws.
        ViewModelStore store = ((ViewModelStoreOwner) (supplier.invoke())).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStore(final Function0 value) {
        super(0);
        supplier = value;
    }
}
