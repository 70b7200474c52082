/*
 * Callback interface that passes a BSStoryOptions instance to onStoryOptions.
 */
package app.ui.callbacks;

import com.teldarex.ui.BSStoryOptions;

public interface StoryOptionsListener {
    void onStoryOptions(BSStoryOptions bSStoryOptions);
}
