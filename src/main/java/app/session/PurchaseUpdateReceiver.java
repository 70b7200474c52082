package app.session;

import android.content.Intent;

import i8.n_2;

public final class PurchaseUpdateReceiver extends u8.k_2 implements t8.l_2 {
    public final t8.a_2<n_2> callback;

    public PurchaseUpdateReceiver(t8.a_2<n_2> callback) {
        super(1);
        this.callback = callback;
    }

    /**
     * The Intent's contents are ignored; every purchase broadcast runs the callback once.
     */
    @Override
    public Object E(Object o) {
        u8.j.e((Intent) o, "$this$registerReceiverForLifecycle");
        this.callback.h();
        return n_2.a;
    }
}
