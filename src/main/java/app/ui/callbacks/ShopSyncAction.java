/*
 * Runs a fresh ShopRefreshAction for the same FragShop, so invoking it triggers the same three
 * refresh calls.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragShop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopSyncAction extends Lambda implements Function0 {
   public final FragShop this$0;

   public ShopSyncAction(FragShop $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   @Override
   public Object invoke() {
      new ShopRefreshAction(this.this$0).invoke();
      return Unit.INSTANCE;
   }
}
