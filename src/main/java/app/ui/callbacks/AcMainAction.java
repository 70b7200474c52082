/*
 * Callback contract that hands the main activity to an implementer through onAction.
 */
package app.ui.callbacks;

import com.teldarex.ui.AcMain;

public interface AcMainAction {
	void onAction(AcMain activity);

}
