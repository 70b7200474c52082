/*
 * Favours, lists and unfavours stories, each call marked for TokenAuth. Favouring and unfavouring
 * share the favouredStories path and the storyId query, and differ only in POST versus DELETE.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.PaginatedStories;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FavouredStoriesApi {
	@POST("favouredStories")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object favourStory(@Query("storyId") long storyId, Continuation<Response<Unit>> continuation);

	/**
	 * Retrofit leaves a null searchValue, orderColumn, orderDir or userId out of the request.
	 * userId travels as a header here, not as a query key. The bracketed query names are
	 * URL-encoded because encoded is not set.
	 */
	@GET("favouredStories/@paginated")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFavouredStories(@Query("draw") long draw, @Query("start") long start, @Query("length") int length,
			@Query("search[value]") String searchValue, @Query("order[0][column]") Integer orderColumn,
			@Query("order[0][dir]") PaginationParamOrderDir orderDir, @Header("userId") Long userId,
			Continuation<Response<PaginatedStories>> continuation);

	@DELETE("favouredStories")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object unfavourStory(@Query("storyId") long storyId, Continuation<Response<Unit>> continuation);
}
