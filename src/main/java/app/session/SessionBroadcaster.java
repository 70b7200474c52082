package app.session;

import lifecycle.coroutines.p_2;

import android.content.Context;

import com.kroegerama.kaiteki.LocalBroadcastHelper;

import i8.n_2;

public final class SessionBroadcaster extends LocalBroadcastHelper {
    public SessionBroadcaster(Context context) {
        super(context);
    }

    public final boolean sendProfileUpdate() {
        return LocalBroadcastHelper.d(this, "update.profile", null, 2, null);
    }

    /**
     * Each "purchase.update" broadcast runs callback; the receiver is registered against activity.
     */
    public final void registerPurchaseReceiver(p_2 activity, t8.a_2<n_2> callback) {
        b(activity, "purchase.update", new PurchaseUpdateReceiver(callback));
    }
}
