package com.teldarex.viewmodel;

import gmbh.wapp.specs.hyped.models.Trophy;

import i8.n_2;

import t8.l_2;

import u8.k_2;

public final class TrophiesTrophyHandler extends k_2 implements l_2 {

    public final TrophiesViewModel model;

    @Override
    public Object E(Object o) {
        Trophy trophy = (Trophy) o;
        // Forwards each trophy unchanged into trophyEvents, which never suspends because overflow
        // drops the oldest.
        model.trophyEvents.i(trophy);
        return n_2.a;
    }

    public TrophiesTrophyHandler(TrophiesViewModel model) {
        super(1);
        this.model = model;
    }
}
