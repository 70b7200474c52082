/*
 * Sets the menu view's X translation to the value the bar's C computes from that view, the mode
 * and the enabled flag; it either runs directly or is posted to the view after a menu swap.
 */
package bottomappbar.listeners;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int mode;
   public final boolean enabled;

   public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int mode, boolean enabled) {
      this.bar = bar;
      this.menuView = menuView;
      this.mode = mode;
      this.enabled = enabled;
   }

   @Override
   public void run() {
      ActionMenuView view = this.menuView;
      view.setTranslationX(this.bar.C(view, this.mode, this.enabled));
   }
}
