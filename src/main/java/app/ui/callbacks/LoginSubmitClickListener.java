/*
 * Submit handler for the login screen that serves three modes, chosen from which widgets are
 * visible. It reads and checks the form fields for the chosen mode and marks each invalid field
 * with an error. Only when every check passes does it launch a coroutine on the fragment for
 * login, registration or password reset.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.FragLogin;

import app.di.DialogUtilsKt;
import app.di.StringUtilsKt;
import app.di.UtilsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import util.CoroutineUtils;
import util.TextInputUtils;

public final class
LoginSubmitClickListener
implements View.OnClickListener {
	public final View view;
	public final FragLogin login;
	@Override
	public final void onClick(View it) {
		MaterialButton button = (MaterialButton) view;
		FragLogin observer = login;
		int INITIAL_INDEX = FragLogin.INITIAL_INDEX;
		FragLogin.Mode resource = null;
		// A visible terms checkbox means registration mode; this check comes first and overrides
		// the register button test.
		boolean value = observer.getBinding().cbTerms.getVisibility() == View.VISIBLE;
		if (value) {
			resource = FragLogin.Mode.Register;
		} else {
			// With the terms box hidden, a visible register button means login mode; with both
			// hidden the form is in forgot-password mode.
			boolean registerVisible = login.getBinding().btnRegister.getVisibility() == View.VISIBLE;
			resource = registerVisible ? FragLogin.Mode.Login : FragLogin.Mode.ForgotPassword;
		}
		switch ( resource) {
			case Login: {
				// The email is trimmed, so a value with spaces around it still passes the email
				// check. The password is used exactly as typed.
				String email = StringsKt.trim((CharSequence) TextInputUtils.textOf(login.getBinding().edEmail)).toString();
				String password = TextInputUtils.textOf(login.getBinding().edPassword);
				// Every failed check clears the flag but does not stop, so all field errors show
				// at once; entering neither email nor password marks both fields.
				boolean isValid = true;
				if (!UtilsKt.isValidEmail(email)) {
					login.getBinding().layoutEmail.setError(login.getString(R.string.snack_error_enter_mail));
					isValid = false;
				}
				if (StringsKt.isBlank(password)) {
					login.getBinding().layoutPassword.setError(login.getString(R.string.snack_error_enter_password));
					isValid = false;
				}
				// Nothing is launched while any field is invalid; the errors set above stay on
				// screen.
				if (!isValid)
					return;
				// The login runs in a coroutine tied to the fragment, using the trimmed email and
				// the password as captured at click time.
				CoroutineUtils.launchCoroutine((Fragment) login, (scope, continuation) -> DoLoginCoroutineKt.doLogin(login, email, password, continuation));
				break;
			}
			case Register: {
				String email = StringsKt.trim((CharSequence) TextInputUtils.textOf(login.getBinding().edEmail)).toString();
				String nickname = StringsKt.trim((CharSequence) TextInputUtils.textOf(login.getBinding().edNickname)).toString();
				String password = TextInputUtils.textOf(login.getBinding().edPassword);
				boolean isValid = true;
				// An unchecked terms box shows an error snackbar instead of a field error, and it
				// still counts as a failure.
				if (!login.getBinding().cbTerms.isChecked()) {
					String string = login.getString(R.string.snack_error_accept_terms);
					DialogUtilsKt.showErrorSnackbar(login, string, 0, new LoginSnackbarError(login), 2);
					isValid = false;
				}
				if (!UtilsKt.isValidEmail(email)) {
					login.getBinding().layoutEmail.setError(login.getString(R.string.error_invalid_email));
					isValid = false;
				}
				// The nickname passes only if it is not blank after trimming and matches the
				// username pattern; the empty branch takes the pass case, so only the else marks
				// an error.
				if (!StringsKt.isBlank(nickname) && ((Regex) StringUtilsKt.usernameRegex.getValue()).matches(nickname))
					;
				else {
					login.getBinding().layoutNickname.setError(login.getString(R.string.error_enter_nickname));
					isValid = false;
				}
				// Password rules for registration come from isValidPassword, and the error text
				// describing them comes from getPasswordError.
				if (!UtilsKt.isValidPassword(password)) {
					login.getBinding().layoutPassword.setError(UtilsKt.getPasswordError(login.requireContext()));
					isValid = false;
				}
				if (!isValid)
					return;
				// Email, password and nickname are handed to the registration coroutine in that
				// order.
				CoroutineUtils.launchCoroutine((Fragment) login, (scope, continuation) -> DoRegisterCoroutineKt.doRegister(login, email, password, nickname, continuation));
				break;
			}
			case ForgotPassword: {
					String email = StringsKt.trim((CharSequence) TextInputUtils.textOf(login.getBinding().edEmail)).toString();
					// Forgot-password mode checks only the email and returns at once on failure,
					// since there is no other field to flag.
					if (!UtilsKt.isValidEmail(email)) {
						login.getBinding().layoutEmail.setError(login.getString(R.string.snack_error_enter_mail));
						return;
					} 
					CoroutineUtils.launchCoroutine((Fragment) login, (scope, continuation) -> new ForgotPasswordTask(login, email).run(continuation));
					break;
			}
		}
	}
	public LoginSubmitClickListener(View view, FragLogin login) {
		this.view = view;
		this.login = login;
	}
}
