/*
 * Callback contract that receives a DlgVotingResult through onVotingResult.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgVotingResult;

public interface VotingResultCallback {
    public void onVotingResult(DlgVotingResult dlg);
}
