/*
 * User profile endpoints under TokenAuth: read the current user or another user, replace the
 * profile image, change the username and search by display name. Each update call resolves to a
 * User.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.PaginatedUserShorts;
import gmbh.wapp.specs.hyped.models.User;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface UsersApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@GET("users/@me")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getCurrentUser(Continuation<Response<User>> continuation);

	@GET("users/{userId}")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getUser(@Path("userId") long userId, Continuation<Response<User>> continuation);

	/**
	 * With Multipart, a MultipartBody.Part parameter must carry an unnamed Part annotation, since
	 * the part already holds its own name and headers.
	 */
	@Multipart
	@PUT("users/@me/profileImage")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object updateProfileImage(@Part MultipartBody.Part profileImage, Continuation<Response<User>> continuation);

	/**
	 * The username is sent as a query value on a PUT with no body.
	 */
	@PUT("users/@me")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object updateUsername(@Query("username") String username, Continuation<Response<User>> continuation);

	@GET("users/searchByDisplayname")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object searchUsers(@Query("displayname") String displayname, @Query("draw") long draw, @Query("length") int length, @Query("start") long start, Continuation<Response<PaginatedUserShorts>> continuation);
}
