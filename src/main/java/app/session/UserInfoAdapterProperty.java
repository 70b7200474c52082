/*
 * Bound reference to the localUserInfo adapter that SessionManager's userInfo delegate uses to
 * read and write "user.info".
 */
package app.session;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class UserInfoAdapterProperty extends PropertyReference0Impl {
    public UserInfoAdapterProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "localUserInfo", "getLocalUserInfo()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    @Override
    public Object get() {
        // Reads the same Lazy as LocalUserInfoProperty, so both see one cached adapter.
        JsonAdapter value = (JsonAdapter) ((JsonAdapters) this.receiver).localUserInfoAdapter$delegate.getValue();
        return value;
    }
}
