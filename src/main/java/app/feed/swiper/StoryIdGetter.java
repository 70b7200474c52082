/*
 * Supplies the diff key for stories. invoke casts its argument to Story, throws if it is null
 * (naming the parameter it), and returns storyId as the item's identity.
 */
package app.feed.swiper;

import gmbh.wapp.specs.hyped.models.Story;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoryIdGetter extends Lambda implements Function1 {
    public static final StoryIdGetter INSTANCE = new StoryIdGetter();

    public StoryIdGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Story it = (Story) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.storyId;
    }
}
