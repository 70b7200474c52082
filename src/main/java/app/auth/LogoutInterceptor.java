/*
 * Passes each request on unchanged and inspects the response that comes back. When the request
 * carried a TokenAuth value in its X-OpenAPI-Auth-Name header and the answer is 401, it logs out
 * through the shared SessionManager. The response is returned to the caller in every case.
 */
package app.auth;

import java.io.IOException;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.session.SessionManager;

public final class LogoutInterceptor implements Interceptor {

    public final SessionManager prefs;

    public LogoutInterceptor(SessionManager prefs) {
        this.prefs = prefs;
    }

    // Logs out when a token-authenticated request is answered with 401.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // headers() returns all values for the name, so the check passes if any one of them equals
        // TokenAuth.
        boolean hasAuth = request.headers("X-OpenAPI-Auth-Name").contains("TokenAuth");
        Response response = ((RealInterceptorChain) chain).proceed(request);
        boolean isUnauthorized = response.code() == 401;
        if (hasAuth && isUnauthorized) {
            Logger.log("Auto logout...");
            this.prefs.logout(true);
        }
        return response;
    }
}
