/*
 * Button handler in the story options sheet that deletes the current story by launching a
 * DeleteStoryContinuation with the story's id.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.BSStoryOptions;

import ext.FragmentCoroutines;

public final class StoryOptionsClick implements View.OnClickListener {
    public final View view;
    public final BSStoryOptions options;


    public StoryOptionsClick(View view, BSStoryOptions bSStoryOptions) {
        this.view = view;
        this.options = bSStoryOptions;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        BSStoryOptions bSStoryOptions = this.options;
        int i = BSStoryOptions.DEFAULT_VALUE;
        // The story is read from the sheet at click time, not when the listener was built.
        Long l = bSStoryOptions.getStory().storyId;
        // A story without an id does nothing, and the id is unboxed only after the null check, so
        // a null id never throws here.
        if (l != null) {
            long longValue = l;
            FragmentCoroutines.launch(bSStoryOptions, new DeleteStoryContinuation(bSStoryOptions, longValue, null));
        }
    }
}
