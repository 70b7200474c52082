/*
 * Receiver callback for a lifecycle-bound broadcast. It reads the boolean "auto.logout" extra from
 * the received Intent and forwards it to the listener.
 */
package app.session;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import kotlin.Unit;

public final class AutoLogoutReceiver extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> listener;

    public AutoLogoutReceiver(Function1<? super Boolean, Unit> listener) {
        super(1);
        // The unchecked cast only narrows the wildcard parameter type so that invoke can pass a
        // Boolean.
        this.listener = (Function1<Boolean, Unit>) listener;
    }

    @Override
    public Object invoke(Object o) {
        Intent receive = (Intent) o;
        Intrinsics.checkNotNullParameter(receive, "$this$registerReceiverForLifecycle");
        // A missing extra reads as false; LogoutExtraSender writes this same key.
        this.listener.invoke(receive.getBooleanExtra("auto.logout", false));
        return Unit.INSTANCE;
    }
}
