/*
 * Navigation arguments for the purchase-done dialog, carrying an item description and a price as
 * strings. fromBundle reads both keys from a bundle and rejects a missing or null value, and
 * toBundle writes them back under the same keys, so the two round-trip. equals, hashCode and
 * toString compare and print both fields.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DlgPurchaseDoneArgs implements NavArgs {
    public final String itemDescription;
    public final String itemPrice;

    public static final DlgPurchaseDoneArgs fromBundle(Bundle bundle) {
        // Both keys are required. Presence is checked before nullness, so an absent key and an
        // explicit null give different messages.
        if (!bundle.containsKey("itemDescription")) {
            throw new IllegalArgumentException("Required argument \"itemDescription\" is missing and does not have an android:defaultValue");
        }
        String itemDescription = bundle.getString("itemDescription");
        if (itemDescription == null) {
            throw new IllegalArgumentException("Argument \"itemDescription\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("itemPrice")) {
            throw new IllegalArgumentException("Required argument \"itemPrice\" is missing and does not have an android:defaultValue");
        }
        String itemPrice = bundle.getString("itemPrice");
        if (itemPrice == null) {
            throw new IllegalArgumentException("Argument \"itemPrice\" is marked as non-null but was passed a null value.");
        }
        return new DlgPurchaseDoneArgs(itemDescription, itemPrice);
    }

    /**
     * The bundle fromBundle reads, for navigating to the purchase-done dialog.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("itemDescription", this.itemDescription);
        bundle.putString("itemPrice", this.itemPrice);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DlgPurchaseDoneArgs) && Intrinsics.areEqual(this.itemDescription, ((DlgPurchaseDoneArgs) obj).itemDescription) && Intrinsics.areEqual(this.itemPrice, ((DlgPurchaseDoneArgs) obj).itemPrice);
    }

    public int hashCode() {
        // Combines both fields with the factor 31; for example, "a" and "b" give 97 * 31 + 98 =
        // 3105.
        return (this.itemDescription.hashCode() * 31) + this.itemPrice.hashCode();
    }

    public String toString() {
        return "DlgPurchaseDoneArgs(itemDescription=" + this.itemDescription + ", itemPrice=" + this.itemPrice + ')';
    }

    /**
     * Field order matches fromBundle: description first, then price.
     */
    public DlgPurchaseDoneArgs(String itemDescription, String itemPrice) {
        Intrinsics.checkNotNullParameter(itemPrice, "itemPrice");
        this.itemDescription = itemDescription;
        this.itemPrice = itemPrice;
    }
}
