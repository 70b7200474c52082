/*
 * Typed navigation argument holder for a dialog, holding a single required IAPItem. fromBundle
 * reads the iapItem entry and throws an exception in three cases: the key is missing, the item
 * type is neither Parcelable nor Serializable, or the value is null. Equality and hash code rest
 * on that one item.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teldarex.model.IAPItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DlgIapArgs implements NavArgs {
    public final IAPItem iapItem;

    public static final DlgIapArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the stored item can be rebuilt when the
        // Bundle is unparcelled.
        bundle.setClassLoader(DlgIapArgs.class.getClassLoader());
        if (!bundle.containsKey("iapItem")) {
            throw new IllegalArgumentException("Required argument \"iapItem\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read, so an unsupported item type fails with
        // UnsupportedOperationException even when the key is present.
        if (!Parcelable.class.isAssignableFrom(IAPItem.class) && !Serializable.class.isAssignableFrom(IAPItem.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IAPItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        IAPItem iAPItem = (IAPItem) bundle.get("iapItem");
        if (iAPItem == null) {
            throw new IllegalArgumentException("Argument \"iapItem\" is marked as non-null but was passed a null value.");
        }
        return new DlgIapArgs(iAPItem);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DlgIapArgs)) {
            return false;
        }
        // Items are compared by reference, so two holders are equal only when they hold the same
        // item instance.
        return this.iapItem == ((DlgIapArgs) object).iapItem;
    }

    public int hashCode() {
        return this.iapItem.hashCode();
    }

    public String toString() {
        return "DlgIAPArgs(iapItem=" + this.iapItem + ')';
    }

    public DlgIapArgs(IAPItem iAPItem) {
        this.iapItem = iAPItem;
    }
}
