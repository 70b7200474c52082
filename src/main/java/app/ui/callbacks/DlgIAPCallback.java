/*
 * Declares one callback that is handed a DlgIAP dialog instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgIAP;

public interface DlgIAPCallback {
    void onDialogReady(DlgIAP dialog);
}
