package app.auth;

import android.content.Context;

import api.ClientConfigurator;

import app.coroutines.ApiClient;

import app.jwt.JwtInterceptor;

import com.squareup.moshi.k_2;

import gmbh.wapp.specs.hyped.models.TokenResponse;

import okhttp3.OkHttpClient;

public final class NetworkConfig implements ClientConfigurator {

    public final JwtInterceptor<TokenResponse> jwtInterceptor;

    public final LogoutInterceptor  logoutInterceptor;

    public final AdditionalHeadersInterceptor additionalHeadersInterceptor;

    @Override
    public void onAttach(k_2.a_2 builder) {
    }

    @Override
    public void configure(OkHttpClient.Builder builder) {
        // Interceptors run in list order. JwtInterceptor at 0 wraps the rest, seeing requests
        // first and responses last. LogoutInterceptor at 1 sees each response before it does.
        builder.c.add(0, this.jwtInterceptor);
        builder.c.add(1, this.logoutInterceptor);
        AdditionalHeadersInterceptor interceptor = this.additionalHeadersInterceptor;
        // Appended last, so its headers are set after every earlier interceptor has run.
        builder.c.add(interceptor);
    }

    @Override
    public void onDetach(ApiClient.Builder provider) {
    }

    public NetworkConfig(Context context, JwtInterceptor<TokenResponse> jwtInterceptor, LogoutInterceptor logoutInterceptor, AdditionalHeadersInterceptor additionalHeadersInterceptor) {
        this.jwtInterceptor = jwtInterceptor;
        this.logoutInterceptor = logoutInterceptor;
        this.additionalHeadersInterceptor = additionalHeadersInterceptor;
    }
}
