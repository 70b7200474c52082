/*
 * Coroutine body that receives trophy values for FragTrophies and binds each one to the teaser
 * card in the list binding. The card gets a click listener for that trophy, and TrophyBinder fills
 * the card views. invoke builds a fresh instance for each value, stores the value in trophy and
 * runs invokeSuspend directly, without suspending.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragTrophies;

import app.ui.binding.HighlightCardBinding;
import app.ui.binding.ScrollListBinding;
import gmbh.wapp.specs.hyped.models.Trophy;
import widgets.TrophyBinder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.teldarex.ui.FragTrophies$setupGUI$6", f = "FragTrophies.kt", l = {}, m = "invokeSuspend")
public final class TrophyBindCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Held as Object because create receives the value untyped; it is cast to Trophy, which may be
    // null, when the body runs.
    public Object trophy;
    public final ScrollListBinding binding;
    public final FragTrophies fragment;

    public TrophyBindCollector(ScrollListBinding binding, FragTrophies fragment, Continuation<? super TrophyBindCollector> dVar) {
        super(2, (Continuation) dVar);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        TrophyBindCollector collector = new TrophyBindCollector(this.binding, this.fragment, (Continuation) dVar);
        collector.trophy = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Trophy value = (Trophy) obj;
        Continuation dVar = (Continuation) obj1;
        TrophyBindCollector collector = new TrophyBindCollector(this.binding, this.fragment, dVar);
        collector.trophy = value;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Trophy trophy = (Trophy) this.trophy;
        View card = this.binding.trophyTeaser.card;
        // Each value sets a new listener in place of the previous one, so a click opens the most
        // recently collected trophy.
        card.setOnClickListener(new TrophyClickListener(card, trophy, this.fragment));
        HighlightCardBinding trophyTeaser = this.binding.trophyTeaser;
        // Throws if the teaser binding is null, before TrophyBinder touches it.
        Intrinsics.checkNotNullExpressionValue(trophyTeaser, "trophyTeaser");
        TrophyBinder.bind(trophyTeaser, trophy);
        return Unit.INSTANCE;
    }
}
