/*
 * Callback contract that receives a search fragment through onSearch.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragSearch;

public interface  FragSearchCallback  {
	void onSearch(FragSearch fragment);
}
