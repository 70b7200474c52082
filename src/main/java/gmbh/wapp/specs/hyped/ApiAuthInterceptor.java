package gmbh.wapp.specs.hyped;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The API client generator's auth interceptor. Calls marked with the header
 * "X-OpenAPI-Auth-Name: TokenAuth" lose that marker and carry "Authorization: Bearer <token>"
 * instead, with the token stored here under "TokenAuth"; with none stored only the marker goes.
 * Java callers use INSTANCE and the static headers; Kotlin callers use Companion (the same object).
 */
public final class ApiAuthInterceptor implements Interceptor {
    public static final String AUTH_INFO_HEADER = "X-OpenAPI-Auth-Name";
    public static final ApiAuthInterceptor INSTANCE = new ApiAuthInterceptor();
    public static final ApiAuthInterceptor Companion = INSTANCE;

    /** Stored credentials by auth scheme name. */
    public static final Map<String, String> headers = new ConcurrentHashMap<>();

    private ApiAuthInterceptor() {
    }

    public void setToken(String token) {
        headers.put("TokenAuth", token);
    }

    public void remove(String name) {
        headers.remove(name);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(AUTH_INFO_HEADER) == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(AUTH_INFO_HEADER);
        for (String name : request.headers(AUTH_INFO_HEADER)) {
            String token = headers.get(name);
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        return chain.proceed(builder.build());
    }
}
