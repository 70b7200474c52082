/*
 * Receives a Boolean through a one-argument Kotlin function call and shows or hides the followers
 * header of the bound home screen.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.binding.HomeScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowersHeadVisibility extends Lambda implements Function1 {
   public final HomeScreenBinding $this_setupPopular;

   public FollowersHeadVisibility(HomeScreenBinding $receiver) {
      super(1);
      this.$this_setupPopular = $receiver;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean noMore) {
      View header = this.$this_setupPopular.lblFollowersHead;
      Intrinsics.checkNotNullExpressionValue(header, "lblFollowersHead");
      // 0 is View.VISIBLE and 8 is View.GONE, so false makes the header visible and true removes
      // it from layout.
      header.setVisibility(noMore ^ true?0:8);
   }
}
