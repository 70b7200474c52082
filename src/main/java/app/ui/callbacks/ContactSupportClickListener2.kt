/*
 * Shows a dialog listing every ContactSupportReason by its title when the view is clicked, running
 * inside the BSUserOptions sheet for context and strings. A pick goes to
 * ContactSupportClickListener with the same reasons array, and the neutral FAQ button opens
 * FaqOpenClickListener.
 */
package app.ui.callbacks

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.teldarex.R
import com.teldarex.model.ContactSupportReason
import com.teldarex.ui.BSUserOptions

class ContactSupportClickListener2(
    private val view: View,
    private val options: BSUserOptions
) : View.OnClickListener {

    override fun onClick(v: View) {
        val button = view as MaterialButton
        with(options) {
            val reasons = ContactSupportReason.values()
            // Titles keep the enum's declaration order, so the index a tap passes back maps
            // straight into reasons.
            val reasonItems = reasons.map { getString(it.titleRes) }.toTypedArray()

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.contact_support_title)
                .setItems(reasonItems, ContactSupportClickListener(reasons, this))
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton("FAQ", FaqOpenClickListener(this))
                .show()
        }
    }
}
