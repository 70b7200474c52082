package com.teldarex.viewmodel;

import gmbh.wapp.specs.hyped.models.Trophy;

import i8.n_2;

import t8.l_2;

import u8.k_2;

public final class ProfileTrophyHandler extends k_2 implements l_2 {

    public final ProfileViewModel profileModel;

    @Override
    public Object E(Object o) {
        Trophy trophy = (Trophy) o;
        // Each trophy passed in is forwarded unchanged to the profile model's trophy channel.
        profileModel.trophyChannel.i(trophy);
        return n_2.a;
    }

    public ProfileTrophyHandler(ProfileViewModel profileModel) {
        super(1);
        this.profileModel = profileModel;
    }
}
