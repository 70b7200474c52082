/*
 * Callback that forwards each trophy it receives to the profile view model's trophy channel and
 * returns Unit.
 */
package com.teldarex.viewmodel;

import gmbh.wapp.specs.hyped.models.Trophy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileTrophyHandler extends Lambda<Unit> implements Function1<Trophy, Unit> {

    public final ProfileViewModel profileModel;

    @Override
    public Unit invoke(Trophy o) {
        Trophy trophy = (Trophy) o;
        // tryEmit does not suspend, and its boolean result is ignored; whether the trophy is kept
        // depends on the channel's buffer settings in ProfileViewModel.
        profileModel.trophyChannel.tryEmit(trophy);
        return Unit.INSTANCE;
    }

    public ProfileTrophyHandler(ProfileViewModel profileModel) {
        super(1);
        this.profileModel = profileModel;
    }
}
