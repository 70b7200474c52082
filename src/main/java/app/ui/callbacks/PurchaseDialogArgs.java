/*
 * Navigation arguments for the purchase dialog, holding one required CoinShopItem that is read
 * from a Bundle under the key shopItem.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.teldarex.model.CoinShopItem;

import java.io.Serializable;

public final class PurchaseDialogArgs implements androidx.navigation.NavArgs {
    public final CoinShopItem shopItem;

    public PurchaseDialogArgs(CoinShopItem coinShopItem) {
        this.shopItem = coinShopItem;
    }

    /**
     * The checks run in order: missing key, then a type that can't be stored in a Bundle, then a
     * null value. Each one throws, so any returned instance holds a non-null item.
     */
    public static final PurchaseDialogArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("shopItem")) {
            throw new IllegalArgumentException("Required argument \"shopItem\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it gives the same answer on every call.
        if (!Parcelable.class.isAssignableFrom(CoinShopItem.class) && !Serializable.class.isAssignableFrom(CoinShopItem.class)) {
            throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(CoinShopItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        CoinShopItem coinShopItem = (CoinShopItem) bundle.get("shopItem");
        if (coinShopItem != null) {
            return new PurchaseDialogArgs(coinShopItem);
        }
        throw new IllegalArgumentException("Argument \"shopItem\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseDialogArgs)) {
            return false;
        }
        // Items are compared by identity: two args built from equal but distinct CoinShopItem
        // instances are not equal.
        return this.shopItem == ((PurchaseDialogArgs) obj).shopItem;
    }

    public int hashCode() {
        return this.shopItem.hashCode();
    }

    public String toString() {
        return new StringBuilder("DlgPurchaseArgs(shopItem=").append(this.shopItem).append(')').toString();
    }
}
