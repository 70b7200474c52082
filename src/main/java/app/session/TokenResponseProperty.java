/*
 * Bound reference to the tokenResponse adapter that SessionManager's token delegate uses. It
 * returns the same cached adapter as TokenAdapterAccessor.
 */
package app.session;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class TokenResponseProperty extends PropertyReference0Impl {
    public TokenResponseProperty(Object receiver) {
        super(receiver, JsonAdapters.class, "tokenResponse", "getTokenResponse()Lcom/squareup/moshi/JsonAdapter;", 0);
    }

    @Override
    public Object get() {
        // The first call builds the adapter through the shared Lazy.
        return (JsonAdapter) ((JsonAdapters) this.receiver).tokenResponseAdapter$delegate.getValue();
    }
}
