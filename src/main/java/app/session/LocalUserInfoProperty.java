package app.session;

import com.squareup.moshi.JsonAdapter;

import u8.q;

public final class LocalUserInfoProperty extends q {
    public LocalUserInfoProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "localUserInfo", "getLocalUserInfo()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    /**
     * Returns the shared localUserInfo adapter; k must hold the JsonAdapters given at
     * construction.
     */
    @Override
    public Object get() {
        JsonAdapter result = (JsonAdapter) ((JsonAdapters) this.k).localUserInfoAdapter$delegate.getValue();
        return result;
    }
}
