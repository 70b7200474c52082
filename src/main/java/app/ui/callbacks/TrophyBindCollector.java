package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragTrophies;

import app.ui.binding.HighlightCardBinding;
import binding.TrophiesBinding;
import gmbh.wapp.specs.hyped.models.Trophy;
import widgets.TrophyBinder;

@o8.e_2(c = "com.teldarex.ui.FragTrophies$setupGUI$6", f = "FragTrophies.kt", l = {}, m = "invokeSuspend")
public final class TrophyBindCollector extends o8.h_2 implements t8.p_2 {
    public Object trophy;
    public final TrophiesBinding binding;
    public final FragTrophies fragment;

    public TrophyBindCollector(TrophiesBinding binding, FragTrophies fragment, m8.d_2<? super TrophyBindCollector> dVar) {
        super(2, (m8.d_2) dVar);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final m8.d_2<i8.n_2> l(Object obj, m8.d_2<?> dVar) {
        TrophyBindCollector collector = new TrophyBindCollector(this.binding, this.fragment, (m8.d_2) dVar);
        collector.trophy = obj;
        return (m8.d_2<i8.n_2>) (m8.d_2) collector;
    }

    @Override
    public Object A(Object obj, Object obj1) {
        Trophy value = (Trophy) obj;
        m8.d_2 dVar = (m8.d_2) obj1;
        TrophyBindCollector collector = new TrophyBindCollector(this.binding, this.fragment, dVar);
        collector.trophy = value;
        i8.n_2 unit = i8.n_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u.d_2.w(obj);
        // The value may be null. The click listener then does nothing, and the binder receives
        // null as well.
        Trophy trophy = (Trophy) this.trophy;
        View card = this.binding.trophyTeaser.card;
        // The listener is replaced on every value, so a click always acts on the latest trophy
        // rather than an earlier one.
        card.setOnClickListener(new TrophyClickListener(card, trophy, this.fragment));
        HighlightCardBinding trophyTeaser = this.binding.trophyTeaser;
        u8.j.d(trophyTeaser, "trophyTeaser");
        TrophyBinder.bind(trophyTeaser, trophy);
        return i8.n_2.a;
    }
}
