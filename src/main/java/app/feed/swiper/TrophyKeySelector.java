/*
 * Supplies the diff key for trophies. invoke casts its argument to Trophy, throws if it is null
 * (naming the parameter it), and returns the trophy's type. As a result, two trophies with the
 * same type count as the same list item.
 */
package app.feed.swiper;

import gmbh.wapp.specs.hyped.models.Trophy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrophyKeySelector extends Lambda implements Function1 {
    public static final TrophyKeySelector INSTANCE = new TrophyKeySelector();

    public TrophyKeySelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Trophy it = (Trophy) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.type;
    }
}
