/*
 * A two-parameter coroutine block that takes a string and finishes at once with Unit, without
 * suspending. create and invoke both build a fresh instance for the given continuation. invoke
 * does not run that instance; it checks a Unit result and returns it directly.
 */
package app.ui.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/* compiled from: FragProfile.kt */
@DebugMetadata(c = "com.teldarex.ui.FragProfile$setupGUI$34", f = "FragProfile.kt", l = {}, m = "invokeSuspend")
public final class ProfileSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public ProfileSetupCollector(Continuation<? super ProfileSetupCollector> dVar) {
		super(2, (Continuation) dVar);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
		ProfileSetupCollector profileSetupCollector = new ProfileSetupCollector((Continuation) dVar);
		return (Continuation<Unit>) (Continuation) profileSetupCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure carried in the resume result. With no suspension points, this is
		// the only work the block does.
		ResultKt.throwOnFailure(obj);
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object obj, Object second) {
		// The first argument is cast to String, so a value of another type throws
		// ClassCastException. After the cast, the string is not read.
		String s = (String) obj;
		new ProfileSetupCollector((Continuation<? super ProfileSetupCollector>) second);
		Unit unit = Unit.INSTANCE;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(unit);
		return unit;
	}
}
