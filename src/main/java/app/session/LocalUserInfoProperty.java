/*
 * Bound property reference to the localUserInfo adapter of a JsonAdapters.
 * SessionManager.observeUserInfo passes it to preferenceLiveData.
 */
package app.session;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class LocalUserInfoProperty extends PropertyReference0Impl {
    public LocalUserInfoProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "localUserInfo", "getLocalUserInfo()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    @Override
    public Object get() {
        // Reading the shared Lazy builds the adapter on first access and returns the cached one
        // afterwards.
        JsonAdapter result = (JsonAdapter) ((JsonAdapters) this.receiver).localUserInfoAdapter$delegate.getValue();
        return result;
    }
}
