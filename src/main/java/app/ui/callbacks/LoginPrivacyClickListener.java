/*
 * Click listener on the login screen that navigates to the privacy document through a deep link
 * started from the stored button.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.FragLogin;

import gmbh.wapp.specs.hyped.models.DocumentType;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPrivacyClickListener
implements View.OnClickListener {
	public final View view;
	public final FragLogin login;
	@Override
	public final void onClick(View it) {
		MaterialButton btnPrivacyPolicy = (MaterialButton)view;
		// Fails fast if the stored button is null before navigation starts.
		Intrinsics.checkNotNullExpressionValue(btnPrivacyPolicy, "");
		// The stored button, not the clicked view, is the one passed along with the login fragment
		// and document type.
		FragLogin.navigateToDeepLink(btnPrivacyPolicy, login, DocumentType.PRIVACY);
	}
	public LoginPrivacyClickListener(View view, FragLogin login) {
		this.view = view;
		this.login = login;
	}
}
