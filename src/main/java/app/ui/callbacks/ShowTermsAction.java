package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.DlgPurchase;

import gmbh.wapp.specs.hyped.models.DocumentType;

/**
 * Opens the purchase dialog's info sheet with the terms title and the TERMS document.
 */
public final class ShowTermsAction extends u8.k_2 implements t8.a_2 {
    public final DlgPurchase this$0;

    public ShowTermsAction(DlgPurchase fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object h() {
        DlgPurchase.showInfoSheet(this.this$0, R.string.terms, DocumentType.TERMS);
        return i8.n_2.a;
    }
}
