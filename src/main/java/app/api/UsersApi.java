package app.api;

import app.coroutines.z_2;

import ea.f_2;
import ea.k_2;
import ea.l_2;
import ea.p_2;
import ea.q;
import ea.s_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.PaginatedUserShorts;
import gmbh.wapp.specs.hyped.models.User;

import m8.d_2;

import m9.a0_2;

public interface UsersApi {
	/**
	 * Always 0; the method call keeps it from being inlined as a constant.
	 */
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@f_2("users/@me")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getCurrentUser(d_2<z_2<User>> continuation);

	@f_2("users/{userId}")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getUser(@s_2("userId") long userId, d_2<z_2<User>> continuation);

	/**
	 * The only call with the l_2 marker; the image is passed as a q argument.
	 */
	@l_2
	@p_2("users/@me/profileImage")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object updateProfileImage(@q a0_2.c_2 profileImage, d_2<z_2<User>> continuation);

	/**
	 * Same path as getCurrentUser, under p_2; the new name is the "username" t_2 value.
	 */
	@p_2("users/@me")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object updateUsername(@t_2("username") String username, d_2<z_2<User>> continuation);

	/**
	 * The argument order is draw, length, start, unlike the draw, start, length order of the paged
	 * lists, so positional callers must follow it.
	 */
	@f_2("users/searchByDisplayname")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object searchUsers(@t_2("displayname") String displayname, @t_2("draw") long draw, @t_2("length") int length, @t_2("start") long start, d_2<z_2<PaginatedUserShorts>> continuation);
}
