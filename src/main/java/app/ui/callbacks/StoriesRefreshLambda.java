/*
 * Function without parameters that refreshes the stories adapter of the given stories fragment.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoriesRefreshLambda
 extends Lambda<Unit>
implements Function0<Unit> {
	public final FragStories stories;
	@Override
	public Unit invoke() {
		// The adapter is fetched at call time, so the refresh reaches whichever adapter the
		// fragment currently holds.
		this.stories.getStoriesAdapter().refresh();
		return Unit.INSTANCE;
	}


	public StoriesRefreshLambda(FragStories fragStories) {
		super(0);
		this.stories = fragStories;
	}
}
