/*
 * Binds the shop screen's showPurchaseDialog as a one-argument function taking a store Package. It
 * maps the package id to a CoinShopItem through fromSku. When an item matches, it puts the item
 * into a bundle under "shopItem" and opens the purchase dialog. Packages whose id maps to no item
 * are silently ignored.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.teldarex.model.CoinShopItem;

import java.io.Serializable;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.ui.callbacks.PurchaseDialogArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPurchaseDialogFunction extends FunctionReferenceImpl implements Function1 {
    public ShowPurchaseDialogFunction(FragShop fragShop) {
        super(1, fragShop, FragShop.class, "showPurchaseDialog", "showPurchaseDialog(Lgmbh/wapp/specs/hyped/models/Package;)V", 0);
    }

    public Unit invoke(gmbh.wapp.specs.hyped.models.Package pkg) {
        Intrinsics.checkNotNullParameter(pkg, "p0");
        FragShop fragment = (FragShop) this.receiver;
        CoinShopItem item = CoinShopItem.Companion.fromSku(pkg.packageId);
        if (item != null) {
            PurchaseDialogArgs args = new PurchaseDialogArgs(item);
            Bundle bundle = new Bundle();
            // The storage method is chosen from the item's class, checking Parcelable first and
            // then Serializable. Because the check is on the class and not the instance, every
            // call takes the same branch. If the class implements neither, each call throws
            // UnsupportedOperationException before navigating.
            if (Parcelable.class.isAssignableFrom(CoinShopItem.class)) {
                bundle.putParcelable("shopItem", (Parcelable) (Object) args.shopItem);
            } else {
                if (!Serializable.class.isAssignableFrom(CoinShopItem.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(CoinShopItem.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                // Any Serializable type lands here, enums included, since every Java enum is
                // Serializable.
                bundle.putSerializable("shopItem", args.shopItem);
            }
            NavUtilsKt.navigate(fragment, com.teldarex.R.id.dlgPurchase, bundle, null, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped entry point; casts the argument and delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object pkg) {
        return invoke((gmbh.wapp.specs.hyped.models.Package) pkg);
    }
}
