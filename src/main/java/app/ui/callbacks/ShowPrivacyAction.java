/*
 * Action for DlgPurchase that calls showInfoSheet on the fragment with R.string.privacy and
 * DocumentType.PRIVACY, returning Unit so it can serve as a Kotlin function.
 */
package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.DlgPurchase;

import gmbh.wapp.specs.hyped.models.DocumentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPrivacyAction extends Lambda<Unit> implements Function0<Unit> {
    public final DlgPurchase this$0;

    public ShowPrivacyAction(DlgPurchase fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke() {
        DlgPurchase.showInfoSheet(this.this$0, R.string.privacy, DocumentType.PRIVACY);
        return Unit.INSTANCE;
    }
}
