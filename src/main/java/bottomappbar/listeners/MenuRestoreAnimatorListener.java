/*
 * When an animation ends without being cancelled, applies any menu pending in the bar's f0 and
 * then sets the ActionMenuView's X translation through MenuTranslateRunnable. A cancel sets
 * cancelled, so the end callback that Animator still delivers afterwards does nothing.
 */
package bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class MenuRestoreAnimatorListener extends AnimatorListenerAdapter {
   public boolean cancelled;
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int mode;
   public final boolean enabled;

   public MenuRestoreAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int mode, boolean enabled) {
      this.bar = bar;
      this.menuView = menuView;
      this.mode = mode;
      this.enabled = enabled;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      if (!this.cancelled) {
         int pendingMenu = this.bar.f0;
         boolean menuReplaced;
         // A nonzero f0 counts as a pending menu: f0 is reset to 0 first, then the menu is cleared
         // and the old value is passed to the bar's n.
         if (pendingMenu != 0) {
            menuReplaced = true;
         } else {
            menuReplaced = false;
         }

         if (pendingMenu != 0) {
            BottomAppBar target = this.bar;
            target.f0 = 0;
            target.getMenu().clear();
            this.bar.n(pendingMenu);
         }

         BottomAppBar owner = this.bar;
         ActionMenuView view = this.menuView;
         Objects.requireNonNull(owner);
         MenuTranslateRunnable translate = new MenuTranslateRunnable(owner, view, this.mode, this.enabled);
         // after a menu swap the view needs a layout pass before it can be positioned
         if (menuReplaced) {
            this.menuView.post(translate);
         } else {
            translate.run();
         }
      }
   }
}
