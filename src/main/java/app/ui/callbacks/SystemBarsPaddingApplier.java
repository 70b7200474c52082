/*
 * Window-insets callback that keeps a view clear of the system bars by setting its top and bottom
 * padding to the original padding plus the system bar insets, leaving left and right as they are.
 * INSTANCE is one shared instance with no state.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsPaddingApplier extends Lambda implements Function3 {
   public static final SystemBarsPaddingApplier INSTANCE = new SystemBarsPaddingApplier();

   @Override
   public Object invoke(Object scope, Object view, Object padding) {
      this.invoke((WindowInsetsCompat)scope, (View)view, (Insets)padding);
      return Unit.INSTANCE;
   }

   public final void invoke(WindowInsetsCompat $this$doOnApplyWindowInsets, View v, Insets originalPadding) {
      Intrinsics.checkNotNullParameter($this$doOnApplyWindowInsets, "$this$doOnApplyWindowInsets");
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(originalPadding, "originalPadding");
      Insets insets = $this$doOnApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      // Computing from originalPadding rather than the view's current padding gives the same
      // result on repeated calls: with an original top of 16 and a top inset of 24, top is 40 each
      // time.
      int top = originalPadding.top + insets.top;
      int bottom = originalPadding.bottom + insets.bottom;
      v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), bottom);
   }

   public SystemBarsPaddingApplier() {
      super(3);
   }
}
