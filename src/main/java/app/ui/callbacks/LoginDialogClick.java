/*
 * Dialog button listener for FragLogin that launches a coroutine calling
 * ResendValidationJobKt.resendValidation with the fragment.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.teldarex.ui.FragLogin;

import kotlin.jvm.internal.Intrinsics;
import ext.FragmentCoroutines;

public final class LoginDialogClick implements DialogInterface.OnClickListener {

    public final FragLogin fragment;


    public LoginDialogClick(FragLogin fragLogin) {
        this.fragment = fragLogin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragLogin fragLogin = this.fragment;
        Intrinsics.checkNotNullParameter(fragLogin, "this$0");
        int i2 = FragLogin.INITIAL_INDEX;
        // The dialog and the pressed button index are ignored, so any button this listener is set
        // on triggers the resend.
        FragmentCoroutines.launch(fragLogin, (scope, continuation) -> ResendValidationJobKt.resendValidation(fragLogin, continuation));
    }
}
