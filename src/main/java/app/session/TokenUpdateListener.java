package app.session;

import lifecycle.coroutines.v_2;

import gmbh.wapp.specs.hyped.ApiAuthInterceptor;

public final class TokenUpdateListener implements v_2 {
    public static final TokenUpdateListener INSTANCE = new TokenUpdateListener();

    @Override
    public final void a(Object o) {
        String update = (String) o;
        // The token value itself is kept out of the log
        String print = u8.j.j("Update Token: ", update == null ? null : "<hidden>");
        fa.a_2.a(print);

        // A null token, or one that c9.j.w accepts, drops the TokenAuth header; any other value
        // goes to setToken.
        if (update == null || c9.j.w(update)) {
            ApiAuthInterceptor interceptor = ApiAuthInterceptor.INSTANCE;
            ApiAuthInterceptor.headers.remove("TokenAuth");
        } else {
            ApiAuthInterceptor.INSTANCE.setToken(update);
        }
    }
}
