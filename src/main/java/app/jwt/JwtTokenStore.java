package app.jwt;

import com.kroegerama.kaiteki.retrofit.jwt.JWTInterceptor;

/** The JWT interceptor that the network configuration adds, with the session's token callbacks. */
public final class JwtTokenStore<T> extends JWTInterceptor<T> {
    public JwtTokenStore(JWTInterceptor.Callbacks<T> callbacks) {
        super(callbacks);
    }
}
