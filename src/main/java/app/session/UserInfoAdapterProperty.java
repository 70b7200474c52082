package app.session;

import com.squareup.moshi.JsonAdapter;

import u8.q;

public final class UserInfoAdapterProperty extends q {
    public UserInfoAdapterProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "localUserInfo", "getLocalUserInfo()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    /**
     * Same lookup as LocalUserInfoProperty: both return the single shared localUserInfo adapter.
     */
    @Override
    public Object get() {
        JsonAdapter value = (JsonAdapter) ((JsonAdapters) this.k).localUserInfoAdapter$delegate.getValue();
        return value;
    }
}
