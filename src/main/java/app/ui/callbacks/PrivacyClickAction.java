/*
 * No-argument action that makes the purchase dialog open the privacy document, with the privacy
 * string as its title. The dialog is captured at construction, and each call returns Unit.
 */
package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.DlgIAP;

import gmbh.wapp.specs.hyped.models.DocumentType;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrivacyClickAction extends Lambda implements Function0 {
    public final DlgIAP iap;

    public PrivacyClickAction(DlgIAP iap) {
        super(0);
        this.iap = iap;
    }

    @Override
    public Object invoke() {
        DlgIAP dlgIAP = this.iap;
        DlgIAP.showDocument(dlgIAP, R.string.privacy, DocumentType.PRIVACY);
        return Unit.INSTANCE;
    }
}
