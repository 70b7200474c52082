/*
 * One-argument callback that takes a ResultEvent and hands its value to the bound
 * LoadStateAdapter's update method, returning Unit.
 */
package app.ui.callbacks;

import app.feed.swiper.LoadStateAdapter;
import app.list.ResultEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadyAction extends Lambda implements Function1 {
    public final LoadStateAdapter adapter;

    public ReadyAction(LoadStateAdapter loadStateAdapter) {
        super(1);
        this.adapter = loadStateAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a ResultEvent throws ClassCastException, and a null one throws
        // NullPointerException when value is read.
        ResultEvent resultEvent = (ResultEvent) obj;
        this.adapter.update(resultEvent.value);
        return Unit.INSTANCE;
    }
}
