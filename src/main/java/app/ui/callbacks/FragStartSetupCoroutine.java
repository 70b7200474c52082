/*
 * Coroutine body that takes a RatingSubmission, which may be null, and passes it to the setRating
 * method of FragStart's header adapter. invoke builds a fresh instance for each value, stores the
 * value in emitted and runs invokeSuspend on it at once. create does the same wiring for the
 * coroutine machinery without running it, and invokeSuspend never suspends.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import voting.RatingSubmission;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.teldarex.ui.FragStart$setupGUI$4", f = "FragStart.kt", l = {}, m = "invokeSuspend")
public final class FragStartSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value being processed. invoke or create set it on a new instance before
    // invokeSuspend reads it, so this instance's own field is not reused across values.
    public Object emitted;

    public final FragStart start;

    public FragStartSetupCoroutine(FragStart fragStart, Continuation<? super FragStartSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.start = fragStart;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RatingSubmission rating = (RatingSubmission) obj;
        Continuation continuation = (Continuation) obj2;
        FragStartSetupCoroutine fragStartSetupCoroutine = new FragStartSetupCoroutine(this.start, continuation);
        fragStartSetupCoroutine.emitted = rating;
        Unit unit = Unit.INSTANCE;
        fragStartSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FragStartSetupCoroutine fragStartSetupCoroutine = new FragStartSetupCoroutine(this.start, (Continuation) continuation);
        fragStartSetupCoroutine.emitted = obj;
        return (Continuation<Unit>) (Continuation) fragStartSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        RatingSubmission rating = (RatingSubmission) this.emitted;
        // Both branches pass the emitted value on, so a null submission reaches setRating as null.
        if (rating == null) {
            FragStart.getHeaderAdapter(this.start).setRating(null);
        } else {
            FragStart.getHeaderAdapter(this.start).setRating(rating);
        }
        return Unit.INSTANCE;
    }
}
