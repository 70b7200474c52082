/*
 * Observer that mirrors token changes into ApiAuthInterceptor. A null or blank token removes the
 * "TokenAuth" header, and any other value is set as the interceptor's token.
 */
package app.session;

import kotlin.text.StringsKt;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import gmbh.wapp.specs.hyped.ApiAuthInterceptor;

public final class TokenUpdateListener implements Observer {
    public static final TokenUpdateListener INSTANCE = new TokenUpdateListener();

    @Override
    public final void onChanged(Object o) {
        String update = (String) o;
        // The token value itself is kept out of the log
        String print = Intrinsics.stringPlus("Update Token: ", update == null ? null : "<hidden>");
        // A null token logs as "Update Token: null", and every other value, even an empty one,
        // logs as "<hidden>".
        Logger.log(print);

        // isBlank also catches whitespace, so "  " clears the header instead of being set as a
        // token.
        if (update == null || StringsKt.isBlank(update)) {
            ApiAuthInterceptor interceptor = ApiAuthInterceptor.INSTANCE;
            ApiAuthInterceptor.headers.remove("TokenAuth");
        } else {
            ApiAuthInterceptor.INSTANCE.setToken(update);
        }
    }
}
