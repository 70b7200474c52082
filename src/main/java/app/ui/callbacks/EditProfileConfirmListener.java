/*
 * Dialog click listener on the edit-profile screen. Any click that reaches it launches
 * DeleteAccountTask in the fragment's coroutine scope; it ignores both the dialog and the index of
 * the button that was pressed.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.teldarex.ui.FragEditProfile;

import app.util.CoroutineExtKt;

public final class EditProfileConfirmListener implements DialogInterface.OnClickListener {

    public final FragEditProfile fragment;

    public EditProfileConfirmListener(FragEditProfile fragEditProfile) {
        fragment = fragEditProfile;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FragEditProfile fragment = this.fragment;
        CoroutineExtKt.launchInScope(fragment, new DeleteAccountTask(fragment, null));
    }
}
