/*
 * Callback contract that receives a trophy dialog fragment through onTrophy.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgTrophy;

public interface  DlgTrophyCallback  {
	void onTrophy(DlgTrophy fragment);
}
