/*
 * On start the bar's e0 count goes up. On end, BottomAppBar.w runs on the bar and then its a0
 * field is cleared, after a null check that throws if the bar is null.
 */
package bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class FabClearAnimatorListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public FabClearAnimatorListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      BottomAppBar.w(this.bar);
      Objects.requireNonNull(this.bar);
      this.bar.a0 = null;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.bar.e0++;
   }
}
