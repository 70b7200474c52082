package app.feed.swiper;

import gmbh.wapp.specs.hyped.models.Trophy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a trophy click function so that null is never passed to it. invoke returns Unit without
 * calling onTrophyClick when the item is null, and otherwise forwards the trophy and returns Unit.
 */
public final class TrophyNullSafeCallback extends Lambda implements Function1 {
    public final Function1<Trophy, Unit> onTrophyClick;

    public TrophyNullSafeCallback(Function1<? super Trophy, Unit> onTrophyClick) {
        super(1);
        this.onTrophyClick = (Function1<Trophy, Unit>) onTrophyClick;
    }

    @Override
    public Object invoke(Object o) {
        Trophy trophy = (Trophy) o;
        if (trophy == null) return Unit.INSTANCE;
        this.onTrophyClick.invoke(trophy);
        return Unit.INSTANCE;
    }
}
