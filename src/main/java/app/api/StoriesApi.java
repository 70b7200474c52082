/*
 * Creates, deletes, batches and pages stories, all under TokenAuth. createStory posts the Story as
 * the body and gets a Story back. getRatingBatch returns a plain list with no paging. getStories
 * takes the same paging parameters as the favoured and follower lists.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.PaginatedStories;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;
import gmbh.wapp.specs.hyped.models.Story;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StoriesApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@POST("stories")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object createStory(@Query("useStoryBoost") Boolean useStoryBoost, @Body Story story, Continuation<Response<Story>> continuation);

	@DELETE("stories/{storyId}")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object deleteStory(@Path("storyId") long storyId, Continuation<Response<Unit>> continuation);

	@GET("stories/@ratingBatch")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getRatingBatch(Continuation<Response<List<Story>>> continuation);

	@GET("stories/@paginated")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getStories(@Query("draw") long draw, @Query("start") long start, @Query("length") int length,
			@Query("search[value]") String searchValue, @Query("order[0][column]") Integer orderColumn,
			@Query("order[0][dir]") PaginationParamOrderDir orderDir, @Header("userId") Long userId,
			Continuation<Response<PaginatedStories>> continuation);
}
