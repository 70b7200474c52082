/*
 * Intent builder that SessionManager.logout passes to sendBroadcast. It puts the boolean
 * "auto.logout" extra from its constructor on the outgoing Intent.
 */
package app.session;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import kotlin.Unit;

public final class LogoutExtraSender extends Lambda implements Function1 {
    public final boolean loggedOut;

    public LogoutExtraSender(boolean z) {
        super(1);
        // For example, logout(true) stores true here, and the broadcast then carries
        // auto.logout=true.
        this.loggedOut = z;
    }

    @Override
    public Object invoke(Object o) {
        Intent send = (Intent) o;
        Intrinsics.checkNotNullParameter(send, "$this$sendBroadcast");
        send.putExtra("auto.logout", this.loggedOut);
        return Unit.INSTANCE;
    }
}
