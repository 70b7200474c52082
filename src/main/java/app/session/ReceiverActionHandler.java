/*
 * Receiver callback that runs its stored callback on every delivery of the registered broadcast.
 * It ignores the Intent's contents.
 */
package app.session;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import kotlin.Unit;

public final class ReceiverActionHandler extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public ReceiverActionHandler(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        // Only the non-null check touches the Intent, so any extras on the broadcast are dropped.
        Intrinsics.checkNotNullParameter((Intent) o, "$this$registerReceiverForLifecycle");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
