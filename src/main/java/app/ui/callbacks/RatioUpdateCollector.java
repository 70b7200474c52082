package app.ui.callbacks;

import com.teldarex.ui.FragStart;

import logging.Logger;
import swiper.NoticeableAdapter;

@o8.e_2(c = "com.teldarex.ui.FragStart$setupGUI$6", f = "FragStart.kt", l = {}, m = "invokeSuspend")
public final class RatioUpdateCollector extends o8.h_2 implements t8.p_2 {
    public double ratio;
    public final FragStart this$0;

    public RatioUpdateCollector(FragStart fragment, m8.d_2<? super RatioUpdateCollector> dVar) {
        super(2, (m8.d_2) dVar);
        this.this$0 = fragment;
    }

    @Override
    public final m8.d_2<i8.n_2> l(Object obj, m8.d_2<?> dVar) {
        RatioUpdateCollector collector = new RatioUpdateCollector(this.this$0, (m8.d_2) dVar);
        collector.ratio = ((Number) obj).doubleValue();
        return (m8.d_2<i8.n_2>) (m8.d_2) collector;
    }

    @Override
    public Object A(Object obj, Object obj1) {
        double value = ((Number) obj).doubleValue();
        m8.d_2 dVar = (m8.d_2) obj1;
        RatioUpdateCollector collector = new RatioUpdateCollector(this.this$0, dVar);
        collector.ratio = value;
        i8.n_2 unit = i8.n_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u.d_2.w(obj);
        double d = this.ratio;
        Logger.log("ratio>>> " + new Double(d));
        NoticeableAdapter storyAdapter = this.this$0.getStoryAdapter();
        storyAdapter.rating = d;
        int count = storyAdapter.d();
        // An empty adapter gets no range call. Otherwise the call spans positions 0 up to count.
        if (count > 0) {
            storyAdapter.a_4.d(0, count, null);
        }
        return i8.n_2.a;
    }
}
