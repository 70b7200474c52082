package app.session;

import android.content.Intent;

import i8.n_2;

public final class LogoutExtraSender extends u8.k_2 implements t8.l_2 {
    public final boolean loggedOut;

    public LogoutExtraSender(boolean z) {
        super(1);
        this.loggedOut = z;
    }

    @Override
    public Object E(Object o) {
        Intent send = (Intent) o;
        u8.j.e(send, "$this$sendBroadcast");
        // Receivers read this extra with a false default, so unset and false behave alike.
        send.putExtra("auto.logout", this.loggedOut);
        return n_2.a;
    }
}
