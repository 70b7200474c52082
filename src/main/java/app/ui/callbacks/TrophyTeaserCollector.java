/*
 * Coroutine block that receives a Trophy, possibly null, each time it is invoked and updates the
 * profile's trophy teaser card. It binds the trophy into the card through TrophyBinder and
 * replaces the card's click listener. A click serializes the captured trophy to JSON with the
 * fragment's trophy adapter and navigates to the trophy dialog with that string as argument.
 * create stores the incoming value in a fresh instance, and invoke runs it at once without
 * suspending.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import app.ui.binding.HighlightCardBinding;
import app.ui.binding.HomeScreenBinding;
import widgets.TrophyBinder;
import gmbh.wapp.specs.hyped.models.Trophy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.kroegerama.kaiteki.architecture.NavUtilsKt;

@DebugMetadata(
   c = "com.teldarex.ui.FragProfile$setupGUI$33",
   f = "FragProfile.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrophyTeaserCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the value passed to create; invokeSuspend reads it once as a possibly null Trophy.
   public Object trophy;
   public final HomeScreenBinding $this_setupTrophyTeaser;
   public final FragProfile this$0;

   public TrophyTeaserCollector(HomeScreenBinding $receiver, FragProfile $outer, Continuation completion) {
      super(2, completion);
      this.$this_setupTrophyTeaser = $receiver;
      this.this$0 = $outer;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      TrophyTeaserCollector collector = new TrophyTeaserCollector(this.$this_setupTrophyTeaser, this.this$0, completion);
      collector.trophy = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((TrophyTeaserCollector)(Continuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, it is rethrown before any view is touched.
      ResultKt.throwOnFailure(result);
      final Trophy trophy = (Trophy)this.trophy;
      final View card = this.$this_setupTrophyTeaser.trophyTeaser.card;
      final FragProfile fragment = this.this$0;
      // The listener captures the trophy of this run, so a later value installs a new listener
      // rather than changing this one.
      card.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            MaterialCardView cardView = (MaterialCardView)card;
            String slug;
            if(trophy == null) {
               slug = null;
            } else {
               slug = fragment.getJson().getTrophyAdapter().toJson(trophy);
            }

            // A null trophy, or a null JSON result, leads to no navigation, so clicking the card
            // then does nothing.
            if(slug != null) {
               DlgTrophyArgs args = new DlgTrophyArgs(slug);
               NavUtilsKt.navigate(fragment, R.id.dlgTrophy, args.toBundle(), null, null);
            }

         }
      });
      HighlightCardBinding trophyTeaser = this.$this_setupTrophyTeaser.trophyTeaser;
      Intrinsics.checkNotNullExpressionValue(trophyTeaser, "trophyTeaser");
      TrophyBinder.bindTrophy(trophyTeaser, trophy);
      return Unit.INSTANCE;
   }
}
