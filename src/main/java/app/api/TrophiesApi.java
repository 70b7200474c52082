/*
 * Fetches a TrophyResponse for the user id given in the path, marked for TokenAuth. The id is a
 * primitive long, so it cannot be omitted.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import gmbh.wapp.specs.hyped.models.TrophyResponse;

import kotlin.coroutines.Continuation;

public interface TrophiesApi {

	@GET("users/{userId}/trophies")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getTrophies(@Path("userId") long userId, Continuation<Response<TrophyResponse>> continuation);
}
