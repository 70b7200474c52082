/*
 * One-argument action that casts its argument to h1.l_2 and fails on null through the non-null
 * check. It then passes that value's a field to x on the held StoryLoadStateAdapter and returns
 * Unit.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter;

import i8.Unit;
import t8.Function1;
import u8.Intrinsics;
import u8.Lambda;

public final class ResultForwardAction extends Lambda implements Function1 {
    public final StoryLoadStateAdapter adapter;

    public ResultForwardAction(StoryLoadStateAdapter storyLoadStateAdapter) {
        super(1);
        this.adapter = storyLoadStateAdapter;
    }

    @Override // t8.Function1
    public final Object invoke(Object obj) {
        h1.l_2 event = (h1.l_2) obj;
        Intrinsics.e(event, "it");
        this.adapter.x(event.a);
        return Unit.a;
    }
}
