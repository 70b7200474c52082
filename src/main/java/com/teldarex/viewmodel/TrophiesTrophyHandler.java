/*
 * Callback handed to each trophies paging source; it pushes every trophy it receives into the view
 * model's trophyEvents flow and returns Unit.
 */
package com.teldarex.viewmodel;

import gmbh.wapp.specs.hyped.models.Trophy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrophiesTrophyHandler extends Lambda<Unit> implements Function1<Trophy, Unit> {

    public final TrophiesViewModel model;

    @Override
    public Unit invoke(Trophy o) {
        Trophy trophy = (Trophy) o;
        // tryEmit does not suspend; with DROP_OLDEST on trophyEvents it succeeds and replaces the
        // replayed trophy.
        model.trophyEvents.tryEmit(trophy);
        return Unit.INSTANCE;
    }

    public TrophiesTrophyHandler(TrophiesViewModel model) {
        super(1);
        this.model = model;
    }
}
