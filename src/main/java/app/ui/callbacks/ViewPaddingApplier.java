package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. Only the bottom padding follows the system bars.
 */
public final class ViewPaddingApplier extends Lambda implements Function3 {
   public static final ViewPaddingApplier INSTANCE = new ViewPaddingApplier();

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
      // Uses the original padding, not the current one, so repeated inset passes don't stack: 16
      // original + 48 bar gives 64 on every pass.
      v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom + originalPadding.bottom);
   }

   public ViewPaddingApplier() {
      super(3);
   }
}
