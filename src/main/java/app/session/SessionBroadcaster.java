/*
 * Sends and listens for app-local broadcasts by action name through LocalBroadcastHelper. It fires
 * "update.profile" and registers a "purchase.update" receiver tied to a LifecycleOwner.
 */
package app.session;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import com.kroegerama.kaiteki.LocalBroadcastHelper;

import kotlin.Unit;

public final class SessionBroadcaster extends LocalBroadcastHelper {
    public SessionBroadcaster(Context context) {
        super(context);
    }

    public final boolean sendProfileUpdate() {
        // Returns the helper's sendBroadcast result for the bare action, with no extras attached.
        return sendBroadcast("update.profile");
    }

    public final void registerPurchaseReceiver(LifecycleOwner activity, Function0<Unit> callback) {
        // PurchaseUpdateReceiver wraps the callback so that it runs on each "purchase.update"
        // broadcast.
        registerReceiverForLifecycle(activity, "purchase.update", new PurchaseUpdateReceiver(callback));
    }
}
