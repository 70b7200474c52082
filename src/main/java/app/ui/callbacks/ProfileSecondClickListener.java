/*
 * Forwards a click on a profile LabelValueView to FragProfile's access$showFollows for the
 * captured fragment. It mirrors ProfileClickListener but shows follows rather than followers.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragProfile;
import com.teldarex.ui.view.LabelValueView;

public final class ProfileSecondClickListener implements View.OnClickListener {
   public final View $followers;
   public final FragProfile this$0;

   public ProfileSecondClickListener(View $followers, FragProfile $receiver) {
      this.$followers = $followers;
      this.this$0 = $receiver;
   }

   @Override
   public final void onClick(View it) {
      LabelValueView followers = (LabelValueView)this.$followers;
      FragProfile.access$showFollows(this.this$0);
   }
}
