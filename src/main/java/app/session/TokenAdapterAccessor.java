package app.session;

import com.squareup.moshi.JsonAdapter;

import u8.q;

public final class TokenAdapterAccessor extends q {
    public TokenAdapterAccessor(Object receiver) {
        super(receiver, JsonAdapters.class, "tokenResponse", "getTokenResponse()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    /**
     * Returns the shared tokenResponse adapter; k must hold the JsonAdapters given at
     * construction.
     */
    @Override
    public Object get() {
        JsonAdapter value = (JsonAdapter) ((JsonAdapters) this.k).tokenResponseAdapter$delegate.getValue();
        return value;
    }
}
