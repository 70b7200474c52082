/*
 * Supplies OkHttp interceptors as a ClientConfigurator and leaves the Moshi and Retrofit hooks
 * empty. configure() places the JWT interceptor first and the logout interceptor second, ahead of
 * any interceptors already in the builder. It appends the additional-headers interceptor last.
 * Because application interceptors run in list order, outgoing requests pass JWT, then logout,
 * then the header rewriting, and responses return in reverse.
 */
package app.auth;

import android.content.Context;

import api.ClientConfigurator;

import retrofit2.Retrofit;

import com.kroegerama.kaiteki.retrofit.jwt.JWTInterceptor;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.TokenResponse;

import okhttp3.OkHttpClient;

public final class NetworkConfig implements ClientConfigurator {

    public final JWTInterceptor<TokenResponse> jwtInterceptor;

    public final LogoutInterceptor  logoutInterceptor;

    public final AdditionalHeadersInterceptor additionalHeadersInterceptor;

    @Override
    public void onAttach(Moshi.Builder builder) {
    }

    @Override
    public void configure(OkHttpClient.Builder builder) {
        // Inserting at index 0 and then 1 keeps these two ahead of interceptors added earlier by
        // other code.
        builder.interceptors().add(0, this.jwtInterceptor);
        builder.interceptors().add(1, this.logoutInterceptor);
        AdditionalHeadersInterceptor interceptor = this.additionalHeadersInterceptor;
        // Appended at the end, so its header changes are applied after every earlier interceptor
        // has seen the request.
        builder.interceptors().add(interceptor);
    }

    @Override
    public void onDetach(Retrofit.Builder provider) {
    }

    public NetworkConfig(Context context, JWTInterceptor<TokenResponse> jwtInterceptor, LogoutInterceptor logoutInterceptor, AdditionalHeadersInterceptor additionalHeadersInterceptor) {
        this.jwtInterceptor = jwtInterceptor;
        this.logoutInterceptor = logoutInterceptor;
        this.additionalHeadersInterceptor = additionalHeadersInterceptor;
    }
}
