/*
 * Follows and unfollows users and pages through followers and followed users, all marked for
 * TokenAuth. follow and unfollow share the followers path and the userId query, and differ only in
 * POST versus DELETE. Both list calls take the same paging parameters and differ only in their
 * path.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.PaginatedUsers;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FollowersApi {

	@POST(value="followers")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object follow(@Query("userId") long userId, Continuation<Response<Unit>> continuation);

	/**
	 * Unlike the story lists, userId here is a primitive query value, so it is always sent. A null
	 * searchValue, orderColumn or orderDir is dropped from the URL.
	 */
	@GET(value="followedUsers/@paginated")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFollowedUsers(@Query("draw") long draw, @Query("start") long start, @Query("length") int length,
			@Query("search[value]") String searchValue, @Query("order[0][column]") Integer orderColumn,
			@Query("order[0][dir]") PaginationParamOrderDir orderDir, @Query("userId") long userId,
			Continuation<Response<PaginatedUsers>> continuation);

	@GET(value="followers/@paginated")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFollowers(@Query("draw") long draw, @Query("start") long start, @Query("length") int length,
			@Query("search[value]") String searchValue, @Query("order[0][column]") Integer orderColumn,
			@Query("order[0][dir]") PaginationParamOrderDir orderDir, @Query("userId") long userId,
			Continuation<Response<PaginatedUsers>> continuation);

	@DELETE(value="followers")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object unfollow(@Query("userId") long userId, Continuation<Response<Unit>> continuation);
}
