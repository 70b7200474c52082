package app.session;

import com.squareup.moshi.JsonAdapter;

import u8.q;

public final class TokenResponseProperty extends q {
    public TokenResponseProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "tokenResponse", "getTokenResponse()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    /**
     * Returns the shared tokenResponse adapter from the JsonAdapters held in k.
     */
    @Override
    public Object get() {
        return (JsonAdapter) ((JsonAdapters) this.k).tokenResponseAdapter$delegate.getValue();
    }
}
