package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.DlgPurchase;

import gmbh.wapp.specs.hyped.models.DocumentType;

/**
 * Opens the purchase dialog's info sheet with the privacy title and the PRIVACY document.
 */
public final class ShowPrivacyAction extends u8.k_2 implements t8.a_2 {
    public final DlgPurchase this$0;

    public ShowPrivacyAction(DlgPurchase fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object h() {
        DlgPurchase.showInfoSheet(this.this$0, R.string.privacy, DocumentType.PRIVACY);
        return i8.n_2.a;
    }
}
