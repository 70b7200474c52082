/*
 * Coroutine block that receives a Boolean and shows the voting result dialog's button when it is
 * true and hides it when it is false. create copies the value into a new instance's enabled field,
 * and invoke runs that instance straight away, so each invocation produces one show or hide call.
 */
package app.ui.callbacks;

import app.ui.binding.DlgVotingResultBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.teldarex.ui.DlgVotingResult$setupGui$1",
   f = "DlgVotingResult.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VotingResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create, which unboxes the value, so a null value fails in create rather than in
   // invokeSuspend.
   public boolean enabled;
   public final DlgVotingResultBinding $this_setup;

   public VotingResultCollector(DlgVotingResultBinding $receiver, Continuation completion) {
      super(2, completion);
      this.$this_setup = $receiver;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      VotingResultCollector collector = new VotingResultCollector(this.$this_setup, completion);
      collector.enabled = ((Boolean)value).booleanValue();
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VotingResultCollector)(Continuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown before the button is shown or hidden.
      ResultKt.throwOnFailure(result);
      if(this.enabled) {
         this.$this_setup.button.show();
      } else {
         this.$this_setup.button.hide();
      }

      return Unit.INSTANCE;
   }
}
