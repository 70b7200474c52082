/*
 * Click listener on the login screen that navigates to the terms document through a deep link
 * started from the stored button.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.FragLogin;

import gmbh.wapp.specs.hyped.models.DocumentType;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTermsClickListener
implements View.OnClickListener {
	public final View view;
	public final FragLogin login;
	@Override
	public final void onClick(View it) {
		MaterialButton btnTerms = (MaterialButton)view;
		// Fails fast on a null button before the deep link is built.
		Intrinsics.checkNotNullExpressionValue(btnTerms, "");
		// The stored button is used rather than the clicked view, together with the login fragment
		// and the terms document type.
		FragLogin.navigateToDeepLink(btnTerms, login, DocumentType.TERMS);
	}

	public LoginTermsClickListener(View view, FragLogin login) {
		this.view = view;
		this.login = login;
	}
}
