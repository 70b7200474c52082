package app.session;

import gmbh.wapp.specs.hyped.models.TokenResponse;

public final class TokenExtractor<I, O> implements p.a_2 {
    @Override
    public final Object a(Object o) {
        // A missing TokenResponse yields null instead of throwing.
        TokenResponse tokenResponse = (TokenResponse) o;
        return tokenResponse == null ? null : tokenResponse.token;
    }
}
