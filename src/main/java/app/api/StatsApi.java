/*
 * Two bodiless TokenAuth PUTs to stats/ratedApp and stats/sharedStory. markStoryShared sends no
 * story id, and both calls return only a status.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Headers;
import retrofit2.http.PUT;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StatsApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@PUT("stats/ratedApp")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object markAppRated(Continuation<Response<Unit>> continuation);

	@PUT("stats/sharedStory")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object markStoryShared(Continuation<Response<Unit>> continuation);
}
