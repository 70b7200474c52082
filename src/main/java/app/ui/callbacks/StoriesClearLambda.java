package app.ui.callbacks;

import com.teldarex.ui.FragStories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls refresh on the stories adapter.
 */
public final class StoriesClearLambda extends Lambda implements Function0 {
    public final FragStories stories;

    /**
     * Takes no arguments, asks the stories adapter to refresh and always returns Unit.
     */
    @Override
    public Object invoke() {
        FragStories fragStories = this.stories;
        int i = FragStories.defaultIndex;
        fragStories.getStoriesAdapter().refresh();
        return Unit.INSTANCE;
    }

    public StoriesClearLambda(FragStories fragStories) {
        super(0);
        this.stories = fragStories;
    }
}
