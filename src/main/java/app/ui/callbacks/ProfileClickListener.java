/*
 * Click handler for the followers field of a profile; it ignores the clicked view and calls
 * FragProfile's access$showFollowers on the fragment it was built with.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragProfile;
import com.teldarex.ui.view.LabelValueView;

public final class ProfileClickListener implements View.OnClickListener {
   public final View $followers;
   public final FragProfile this$0;

   public ProfileClickListener(View $followers, FragProfile $receiver) {
      this.$followers = $followers;
      this.this$0 = $receiver;
   }

   @Override
   public final void onClick(View it) {
      LabelValueView followers = (LabelValueView)this.$followers;
      FragProfile.access$showFollowers(this.this$0);
   }
}
