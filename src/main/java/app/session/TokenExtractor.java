/*
 * LiveData mapping that takes a TokenResponse to its token field and passes null through as null.
 */
package app.session;

import androidx.arch.core.util.Function;

import gmbh.wapp.specs.hyped.models.TokenResponse;

public final class TokenExtractor<I, O> implements Function {
    @Override
    public final Object apply(Object o) {
        TokenResponse tokenResponse = (TokenResponse) o;
        return tokenResponse == null ? null : tokenResponse.token;
    }
}
