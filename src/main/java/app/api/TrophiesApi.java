package app.api;

import app.coroutines.z_2;

import ea.f_2;
import ea.k_2;
import ea.s_2;

import gmbh.wapp.specs.hyped.models.TrophyResponse;

import m8.d_2;

public interface TrophiesApi {

	/**
	 * userId fills the {userId} path segment; the call carries TokenAuth.
	 */
	@f_2("users/{userId}/trophies")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getTrophies(@s_2("userId") long userId, d_2<z_2<TrophyResponse>> continuation);
}
