/*
 * Bound property reference to the tokenResponse adapter of a JsonAdapters. SessionRepository hands
 * it to preferenceLiveData to decode the "token" preference.
 */
package app.session;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class TokenAdapterAccessor extends PropertyReference0Impl {
    public TokenAdapterAccessor(Object receiver) {
        super(receiver, JsonAdapters.class, "tokenResponse", "getTokenResponse()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    @Override
    public Object get() {
        // Reads the same Lazy as TokenResponseProperty, so both get one cached adapter.
        JsonAdapter value = (JsonAdapter) ((JsonAdapters) this.receiver).tokenResponseAdapter$delegate.getValue();
        return value;
    }
}
