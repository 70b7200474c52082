/*
 * Declares one callback, onStoriesUpdated, that receives a FragStories instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStories;

public interface StoriesListener {
	void onStoriesUpdated(FragStories fragStories);
}
