/*
 * No-argument action that reloads shop data for a FragShop. It refreshes the main view model,
 * reloads SKU details and then refreshes the coin shop adapter, in that order.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragShop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopRefreshAction extends Lambda implements Function0 {
   public final FragShop this$0;

   public ShopRefreshAction(FragShop $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   @Override
   public Object invoke() {
      this.this$0.getMainViewModel().refresh();
      this.this$0.getShopViewModel().loadSkuDetails();
      this.this$0.getCoinShopAdapter().refresh();
      return Unit.INSTANCE;
   }
}
