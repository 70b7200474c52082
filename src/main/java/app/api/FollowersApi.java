package app.api;

import app.coroutines.z_2;

import ea.b_2;
import ea.f_2;
import ea.k_2;
import ea.o_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.PaginatedUsers;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;

import i8.n_2;

import m8.d_2;

/**
 * Every call carries TokenAuth; follow and unfollow share the userId key.
 */
public interface FollowersApi {

	@o_2(value="followers")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object follow(@t_2("userId") long userId, d_2<z_2<n_2>> continuation);

	/**
	 * The paging keys match the other list calls, but here userId is a required long sent as a t_2
	 * value.
	 */
	@f_2(value="followedUsers/@paginated")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFollowedUsers(@t_2("draw") long draw, @t_2("start") long start, @t_2("length") int length,
			@t_2("search[value]") String searchValue, @t_2("order[0][column]") Integer orderColumn,
			@t_2("order[0][dir]") PaginationParamOrderDir orderDir, @t_2("userId") long userId,
			d_2<z_2<PaginatedUsers>> continuation);

	/**
	 * draw and start are long and length is int; search, column and direction are objects and may
	 * be null.
	 */
	@f_2(value="followers/@paginated")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFollowers(@t_2("draw") long draw, @t_2("start") long start, @t_2("length") int length,
			@t_2("search[value]") String searchValue, @t_2("order[0][column]") Integer orderColumn,
			@t_2("order[0][dir]") PaginationParamOrderDir orderDir, @t_2("userId") long userId,
			d_2<z_2<PaginatedUsers>> continuation);

	@b_2(value="followers")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object unfollow(@t_2("userId") long userId, d_2<z_2<n_2>> continuation);
}
