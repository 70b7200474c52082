/*
 * Configures an error Snackbar for a new-story bottom sheet by anchoring it to the sheet's
 * snackAnchor view, which places the bar above that view instead of at the screen bottom.
 */
package app.ui.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.teldarex.ui.BSNewStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackErrorAction2 extends Lambda implements Function1 {
   public final BSNewStory $this_setupGui;

   public SnackErrorAction2(BSNewStory $receiver) {
      super(1);
      this.$this_setupGui = $receiver;
   }

   @Override
   public Object invoke(Object value) {
      // The single argument is cast to Snackbar, and any other type throws ClassCastException.
      this.invoke((Snackbar)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Snackbar $this$snackError) {
      Intrinsics.checkNotNullParameter($this$snackError, "$this$snackError");
      $this$snackError.setAnchorView(BSNewStory.access$getBinding$p(this.$this_setupGui).snackAnchor);
   }
}
