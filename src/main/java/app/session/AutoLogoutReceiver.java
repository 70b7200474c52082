package app.session;

import android.content.Intent;

import i8.n_2;

public final class AutoLogoutReceiver extends u8.k_2 implements t8.l_2 {
    public final t8.l_2<Boolean, n_2> listener;

    public AutoLogoutReceiver(t8.l_2<? super Boolean, n_2> listener) {
        super(1);
        this.listener = (t8.l_2<Boolean, n_2>) listener;
    }

    @Override
    public Object E(Object o) {
        Intent receive = (Intent) o;
        u8.j.e(receive, "$this$registerReceiverForLifecycle");
        // A broadcast without the "auto.logout" extra reaches the listener as false, the same as
        // an explicit false.
        this.listener.E(receive.getBooleanExtra("auto.logout", false));
        return n_2.a;
    }
}
