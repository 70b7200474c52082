/*
 * A coroutine block that takes a Rating and shows it in the voting result dialog. The rating is
 * turned into three shares by VoteProgressFactory, and each share sets one percent view. invoke
 * builds a fresh instance bound to the same dialog and binding, stores the rating in L$0 and runs
 * invokeSuspend at once, so the views update on the calling thread. create does the same setup
 * without running the block.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgVotingResult;

import gmbh.wapp.specs.hyped.models.Rating;

import app.ui.binding.DlgVotingResultBinding;
import voting.VoteProgressFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import rating.VoteProgress;

/* compiled from: DlgVotingResult.kt */
@DebugMetadata(c = "com.teldarex.ui.DlgVotingResult$setupGui$2", f = "DlgVotingResult.kt", l = {}, m = "invokeSuspend")
public final class VotingResultCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
	// Holds the rating for this run. It is set by create or invoke before invokeSuspend casts it
	// to Rating, so any other type throws ClassCastException.
	public Object L$0;
	public final DlgVotingResultBinding $this_setupGui$inlined;
	// The owning dialog; it is passed on to each new instance but is not read in this block.
	public final DlgVotingResult this$0;

	public VotingResultCollector2(DlgVotingResult dlgVotingResult, DlgVotingResultBinding binding, Continuation<? super VotingResultCollector2> dVar) {
		super(2, (Continuation) dVar);
		this.this$0 = dlgVotingResult;
		this.$this_setupGui$inlined = binding;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
		VotingResultCollector2 votingResultCollector2 = new VotingResultCollector2(this.this$0, this.$this_setupGui$inlined, (Continuation) dVar);
		votingResultCollector2.L$0 = obj;
		return (Continuation<Unit>) (Continuation) votingResultCollector2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure in the resume result before any view is touched.
		ResultKt.throwOnFailure(obj);
		Rating rating = (Rating) this.L$0;
		DlgVotingResultBinding binding = this.$this_setupGui$inlined;
		// The first, second and third shares go to the first, second and third percent views in
		// that order.
		VoteProgress shares = VoteProgressFactory.fromRating(rating);
		binding.firstPercentView.setPercent(shares.first);
		binding.secondPercentView.setPercent(shares.second);
		binding.thirdPercentView.setPercent(shares.third);
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object second) {
		Rating rating = (Rating) obj;
		VotingResultCollector2 votingResultCollector2 = new VotingResultCollector2(this.this$0, this.$this_setupGui$inlined, (Continuation<? super VotingResultCollector2>) second);
		votingResultCollector2.L$0 = rating;
		Unit unit = Unit.INSTANCE;
		// Whatever invokeSuspend returns is discarded; invoke always returns Unit.
		votingResultCollector2.invokeSuspend(unit);
		return unit;
	}
}
