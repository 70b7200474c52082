/*
 * Logout callback for AcMain that navigates to the login destination in both cases of its Boolean
 * argument; when the argument is true, it first shows an automatic-logout snackbar for 5000 ms.
 */
package app.ui.callbacks;

import com.teldarex.R;
import com.teldarex.ui.AcMain;

import app.di.DialogUtilsKt;
import navigation.NavExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutHandler extends Lambda implements Function1 {
    public final AcMain this$0;

    public LogoutHandler(AcMain acMain) {
        super(1);
        this.this$0 = acMain;
    }

    @Override
    public Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        // A false argument skips the message but still navigates; a null argument would throw when
        // it is unboxed.
        if (bool.booleanValue()) {
            AcMain acMain = this.this$0;
            String f = acMain.getString(R.string.snack_auto_logout);
            Intrinsics.checkNotNullExpressionValue(f, "getString(R.string.snack_auto_logout)");
            DialogUtilsKt.makeSnackbar(acMain, f, 5000, null);
        }
        AcMain acMain2 = this.this$0;
        NavExtensions.navigateTo(acMain2.getNavController(), R.id.gotoLogin);
        return Unit.INSTANCE;
    }
}
