package app.ui.callbacks;

import com.teldarex.ui.FragStories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls retry on the stories adapter.
 */
public final class StoriesRefreshLambda2 extends Lambda implements Function0 {
    public final FragStories stories;

    /**
     * Takes no arguments, asks the stories adapter to retry and always returns Unit.
     */
    @Override
    public Object invoke() {
        FragStories fragStories = this.stories;
        int i = FragStories.defaultIndex;
        fragStories.getStoriesAdapter().retry();
        return Unit.INSTANCE;
    }

    public StoriesRefreshLambda2(FragStories fragStories) {
        super(0);
        this.stories = fragStories;
    }
}
