/*
 * Issues and renews tokens: login posts LoginData, and refreshToken sends the refresh token in a
 * header named refreshToken. Both return a TokenResponse, and neither carries the TokenAuth
 * marker.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import gmbh.wapp.specs.hyped.models.LoginData;
import gmbh.wapp.specs.hyped.models.TokenResponse;

import kotlin.coroutines.Continuation;

public interface AuthApi {
	@POST("auth/login")
	Object login(@Body LoginData loginData, Continuation<Response<TokenResponse>> continuation);

	@GET("auth/token")
	Object refreshToken(@Header("refreshToken") String refreshToken, Continuation<Response<TokenResponse>> continuation);
}
