/*
 * A no-argument callback bound to a purchase dialog. Calling it asks the dialog to show the terms
 * document under the terms title and returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgIAP;

import gmbh.wapp.specs.hyped.models.DocumentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenTermsAction extends Lambda implements Function0 {
	public final DlgIAP dialog;

	public OpenTermsAction(DlgIAP dialog) {
		super(0);
		this.dialog = dialog;
	}

	@Override
	public Object invoke() {
		DlgIAP.showDocument(dialog, com.teldarex.R.string.terms, DocumentType.TERMS);
		return Unit.INSTANCE;
	}
}
