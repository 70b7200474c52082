/*
 * Handles a choice in the contact-support dialog. The tapped index selects a ContactSupportReason,
 * the current user's details are read from the user store with fallbacks, and a plain-text send
 * intent addressed to the support mail is opened through a chooser. The reason supplies both the
 * subject string and the body template, which is filled with the username, user id, email and app
 * version. If the chooser cannot be started, an error snackbar is shown instead.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import app.di.DialogUtilsKt;
import com.teldarex.R;
import com.teldarex.model.ContactSupportReason;
import com.teldarex.model.LocalUserInfo;
import com.teldarex.ui.BSUserOptions;

import gmbh.wapp.specs.hyped.models.Account;
import gmbh.wapp.specs.hyped.models.User;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class ContactSupportClickListener implements DialogInterface.OnClickListener {

    public final ContactSupportReason[] reasons;
    public final BSUserOptions options;

    public ContactSupportClickListener(ContactSupportReason[] contactSupportReasonArr, BSUserOptions bSUserOptions) {
        reasons = contactSupportReasonArr;
        options = bSUserOptions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ContactSupportReason[] reasons = this.reasons;
        BSUserOptions options = this.options;
        ContactSupportReason reason;
        // Any index outside the array, such as the negative values that dialogs send for their
        // buttons, leaves reason null and the click does nothing.
        if (which >= 0 && which <= ArraysKt.getLastIndex(reasons)) {
            reason = reasons[which];
        } else {
            reason = null;
        }
        if (reason != null) {
            LocalUserInfo info = options.getUserStore().getUserInfo();
            User user;
            if (info == null) {
                user = null;
            } else {
                user = info.user;
            }
            String username;
            if (user == null) {
                username = null;
            } else {
                username = user.username;
            }
            // Missing data falls back to "" for the text fields and -1 for the id, so the template
            // gets no null user fields; for example, a user without an account yields the email
            // "".
            String empty = "";
            if (username == null) {
                username = "";
            }
            long userId = -1L;
            if (user != null) {
                Long id = user.id;
                if (id != null) {
                    userId = id;
                }
            }
            Account account;
            String accountEmail;
            if (user != null && (account = user.account) != null) {
                accountEmail = account.email;
            } else {
                accountEmail = null;
            }
            String email = accountEmail != null ? accountEmail : empty;
            String version = options.getString(R.string.version_string);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("plain/text");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{options.getString(R.string.support_mail)});
            intent.putExtra("android.intent.extra.SUBJECT", options.getString(reason.getTitleRes()));
            // The argument order must match the template placeholders: username, user id, email,
            // version.
            intent.putExtra("android.intent.extra.TEXT", options.getString(reason.getTemplateRes(), username, Long.valueOf(userId), email, version));
            Object result;
            // Any Throwable from startActivity is caught and stored as a failure result instead of
            // being propagated.
            try {
                options.startActivity(Intent.createChooser(intent, options.getString(R.string.contact_support)));
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Starting the chooser failed, so no mail app is available
            if (result != Unit.INSTANCE) {
                String message = options.getString(R.string.error_no_mail_app);
                DialogUtilsKt.showErrorSnackbar(options, message, 0, null, 6);
            }
        }
    }
}
