/*
 * Submits and reads story ratings under TokenAuth. rateStory puts the vote in a voting header
 * against the story path, and getRating looks a story up by query. Both resolve to a Rating, and
 * DEFAULT_VALUE is a constant 0.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.RateStoryVoting;
import gmbh.wapp.specs.hyped.models.Rating;

import kotlin.coroutines.Continuation;

public interface RatingsApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@PUT("stories/{storyId}/rating")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object rateStory(@Path("storyId") long storyId, @Header("voting") RateStoryVoting ratedStoryVoting, Continuation<Response<Rating>> continuation);

	@GET("ratings")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getRating(@Query("storyId") long storyId, Continuation<Response<Rating>> continuation);
}
