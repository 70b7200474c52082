/*
 * Retrofit endpoints for sign-up, password reset and change, the validation mail and account
 * deletion. Each method takes a Continuation last and resolves to a Retrofit Response, so a
 * non-2xx status arrives as a Response to inspect rather than as an exception. The Unit bodies
 * mean only the status matters.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.AccountStub;
import gmbh.wapp.specs.hyped.models.ChangePasswordObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Only changePassword and deleteAccount carry the TokenAuth marker; account creation and the password
 * and validation mail calls go without it.
 */
public interface AccountApi {

	@POST("accounts")
	Object createAccount(@Body AccountStub accountStub, Continuation<Response<Unit>> continuation);

	/**
	 * The address goes under the query key email, while resendValidation uses the key mail.
	 */
	@PUT("accounts/forgotPassword")
	Object forgotPassword(@Query("email") String email, Continuation<Response<Unit>> continuation);

	@POST("accounts/resendValidate")
	Object resendValidation(@Query("mail") String mail, Continuation<Response<Unit>> continuation);

	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	@PUT("accounts/changePassword")
	Object changePassword(@Body ChangePasswordObject changePasswordObject, Continuation<Response<Unit>> continuation);

	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	@DELETE("accounts/@me")
	Object deleteAccount(Continuation<Response<Unit>> continuation);
}
