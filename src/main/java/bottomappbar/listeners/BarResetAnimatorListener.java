/*
 * Listens to an animation on a BottomAppBar: each start increments the bar's e0 count, and each
 * end calls BottomAppBar.w on the bar and then clears its W field.
 */
package bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BarResetAnimatorListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BarResetAnimatorListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      BottomAppBar.w(this.bar);
      this.bar.W = null;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.bar.e0++;
   }
}
