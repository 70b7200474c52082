/*
 * Click listener on the user options sheet that opens the privacy document, titled with the
 * privacy string resource.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.BSUserOptions;

import gmbh.wapp.specs.hyped.models.DocumentType;

public final class PrivacyOptionClickListener
implements View.OnClickListener {
	public final View view;
	public final BSUserOptions options;
	@Override
	public final void onClick(View v) {

		// Throws ClassCastException if the view given at construction is not a MaterialButton, so
		// no document opens in that case.
		MaterialButton button = (MaterialButton) view;
		// The document opens through the sheet given at construction; the clicked view plays no
		// part.
		BSUserOptions.showDocument( options , R.string.privacy, DocumentType.PRIVACY);

	}
	public PrivacyOptionClickListener(View view, BSUserOptions options) {
		this.view = view;
		this.options = options;
	}
}
