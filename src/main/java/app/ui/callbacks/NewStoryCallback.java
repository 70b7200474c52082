/*
 * Callback contract that receives a BSNewStory through onNewStory.
 */
package app.ui.callbacks;

import com.teldarex.ui.BSNewStory;

public interface NewStoryCallback {
    public void onNewStory(BSNewStory bs);
}
