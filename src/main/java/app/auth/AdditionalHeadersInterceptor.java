/*
 * Rewrites every outgoing request before passing it on. It sets a fixed User-Agent, sets
 * Accept-Language to the device's display language, and sets a "protected" header to "true" or
 * "false" from a flag cached in the shared SessionManager. The request is copied into a builder
 * and its headers are replaced, because header() overwrites any earlier value of the same name.
 * The rebuilt request then continues down the chain.
 */
package app.auth;

import java.io.IOException;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

import kotlin.reflect.KProperty;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import app.session.SessionManager;

public final class AdditionalHeadersInterceptor implements Interceptor {

    public final SessionManager prefs;
    /**
     * Built once per instance, so it embeds the Android release string read at construction time.
     */
    public final String         userAgent = "APPCLIENT/1.1.0 (com.example.appclient; build:110; type:release) android/" + Build.VERSION.RELEASE + " okhttp/4.9.1";

    public AdditionalHeadersInterceptor(SessionManager prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean addProtected = false;
        Objects.requireNonNull(request);
        Request.Builder requestBuilder = new Request.Builder(request);
        // Add app identifier and version to user agent.
        requestBuilder.header("User-Agent", this.userAgent);

        // Setups Accept-Language header.
        String currentLanguage = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        // getLanguage() gives only the language code, with no region part, so a device set to a
        // regional variant still sends just the base language.
        requestBuilder.header("Accept-Language", currentLanguage);

        // Setups if the current request should be marked as protected.
        SessionManager sessionManager = this.prefs;
        KProperty<?> property = SessionManager.delegatedProperties[2];
        // The third delegated property descriptor is what this delegate's getValue receives for
        // the cached flag.
        Boolean cachedProperty = (Boolean) sessionManager.protectedCache.getValue(sessionManager, property);
        // A null cache counts as false, so the header defaults to "false" until the flag is set.
        if (cachedProperty != null && cachedProperty) {
            addProtected = true;
        }

        // Forwards along the header.
        requestBuilder.header("protected", String.valueOf(addProtected));
        // The cast means this interceptor only works with a RealInterceptorChain; any other Chain
        // implementation would throw ClassCastException here.
        return ((RealInterceptorChain) chain).proceed(requestBuilder.build());
    }
}
