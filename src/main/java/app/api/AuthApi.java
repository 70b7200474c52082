package app.api;

import app.coroutines.z_2;

import ea.a_2;
import ea.f_2;
import ea.i_2;
import ea.o_2;

import gmbh.wapp.specs.hyped.models.LoginData;
import gmbh.wapp.specs.hyped.models.TokenResponse;

import m8.d_2;

/**
 * Neither call carries the TokenAuth marker; the refresh token is sent as the "refreshToken" i_2
 * value.
 */
public interface AuthApi {
	@o_2("auth/login")
	Object login(@a_2 LoginData loginData, d_2<z_2<TokenResponse>> continuation);

	@f_2("auth/token")
	Object refreshToken(@i_2("refreshToken") String refreshToken, d_2<z_2<TokenResponse>> continuation);
}
