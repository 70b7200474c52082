/*
 * Coroutine body that collects rating-ratio updates for FragStart. Each value is logged and stored
 * in the story adapter's rating field, and all current items are marked changed so they rebind
 * with it. invoke makes a fresh instance for each value, copies the value into ratio and runs
 * invokeSuspend at once, without suspending.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import logging.Logger;
import app.feed.swiper.SwiperAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.teldarex.ui.FragStart$setupGUI$6", f = "FragStart.kt", l = {}, m = "invokeSuspend")
public final class RatioUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value for one run; create or invoke sets it before invokeSuspend reads it.
    public double ratio;
    public final FragStart this$0;

    public RatioUpdateCollector(FragStart fragment, Continuation<? super RatioUpdateCollector> dVar) {
        super(2, (Continuation) dVar);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        RatioUpdateCollector collector = new RatioUpdateCollector(this.this$0, (Continuation) dVar);
        collector.ratio = ((Number) obj).doubleValue();
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        double value = ((Number) obj).doubleValue();
        Continuation dVar = (Continuation) obj1;
        RatioUpdateCollector collector = new RatioUpdateCollector(this.this$0, dVar);
        collector.ratio = value;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before any change reaches the adapter.
        ResultKt.throwOnFailure(obj);
        double d = this.ratio;
        Logger.log("ratio>>> " + new Double(d));
        SwiperAdapter storyAdapter = this.this$0.getStoryAdapter();
        storyAdapter.rating = d;
        int count = storyAdapter.getItemCount();
        // An empty adapter skips the notify call; otherwise items 0 to count-1 are marked changed
        // with a null payload, so each one is fully rebound.
        if (count > 0) {
            storyAdapter.notifyItemRangeChanged(0, count, null);
        }
        return Unit.INSTANCE;
    }
}
