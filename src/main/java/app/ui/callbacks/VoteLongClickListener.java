/*
 * Long-press handler on the vote count of a voting result dialog. It counts presses in a shared
 * IntRef and, past a threshold, launches ShowRatingToastCoroutine on the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.ui.DlgVotingResult;

import ext.FragmentCoroutines;
import kotlin.jvm.internal.Ref;

public final class VoteLongClickListener implements View.OnLongClickListener {
   public final View $votes;
   public final Ref.IntRef $clickCounter;
   public final DlgVotingResult this$0;

   public VoteLongClickListener(View $votes, Ref.IntRef $clickCounter, DlgVotingResult $receiver) {
      this.$votes = $votes;
      this.$clickCounter = $clickCounter;
      this.this$0 = $receiver;
   }

   @Override
   public final boolean onLongClick(View it) {
      MaterialTextView votes = (MaterialTextView)this.$votes;
      Ref.IntRef counter = this.$clickCounter;
      // clicks holds the count before the increment, so with a counter starting at 0 the coroutine
      // launches on the seventh long press and on every one after it.
      int clicks = counter.element++;
      if(clicks >= 6) {
         FragmentCoroutines.launch(this.this$0, new ShowRatingToastCoroutine(this.this$0, null));
      }

      // Returning true consumes the long press.
      return true;
   }
}
