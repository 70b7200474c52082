/*
 * Handles a click on the delete-account button by showing a Material confirmation dialog. Its
 * positive button hands control to an EditProfileConfirmListener built for the same
 * FragEditProfile. Its negative button has a null listener, so it only closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.teldarex.R;
import com.teldarex.ui.FragEditProfile;

public final class DeleteAccountClickListener implements View.OnClickListener {
   public final View $deleteAccount;
   public final FragEditProfile this$0;

   public DeleteAccountClickListener(View $deleteAccount, FragEditProfile $receiver) {
      this.$deleteAccount = $deleteAccount;
      this.this$0 = $receiver;
   }

   @Override
   public final void onClick(View it) {
      MaterialButton deleteAccount = (MaterialButton)this.$deleteAccount;
      // The dialog is themed from the fragment's context, and requireContext throws if the
      // fragment is no longer attached when the click arrives.
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0.requireContext(), 0);
      builder.setTitle(R.string.delete_account);
      builder.setMessage(R.string.dlg_delete_account);
      builder.setPositiveButton(R.string.delete_account_confirm, new EditProfileConfirmListener(this.this$0));
      builder.setNegativeButton(android.R.string.cancel, null);
      builder.show();
   }
}
