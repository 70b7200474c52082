package app.api;

import app.coroutines.z_2;

import ea.a_2;
import ea.b_2;
import ea.k_2;
import ea.o_2;
import ea.p_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.AccountStub;
import gmbh.wapp.specs.hyped.models.ChangePasswordObject;

import i8.n_2;

import m8.d_2;

/**
 * Only changePassword and getAccount carry the TokenAuth marker; account creation and the password
 * and validation mail calls go without it.
 */
public interface AccountApi {

	@o_2("accounts")
	Object createAccount(@a_2 AccountStub accountStub, d_2<z_2<n_2>> continuation);

	@p_2("accounts/forgotPassword")
	Object forgotPassword(@t_2("email") String email, d_2<z_2<n_2>> continuation);

	/**
	 * The key here is "mail", while forgotPassword uses "email"; each must match the server's
	 * name.
	 */
	@o_2("accounts/resendValidate")
	Object resendValidation(@t_2("mail") String mail, d_2<z_2<n_2>> continuation);

	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	@p_2("accounts/changePassword")
	Object changePassword(@a_2 ChangePasswordObject changePasswordObject, d_2<z_2<n_2>> continuation);

	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	@b_2("accounts/@me")
	Object getAccount(d_2<z_2<n_2>> continuation);
}
