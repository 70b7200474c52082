/*
 * Exposes the current user's assets as LiveData mapped from the session manager's user-info stream
 * through AssetsMapper, so observers get an empty Assets instead of null when no user info is
 * present.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import gmbh.wapp.specs.hyped.models.Assets;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class AssetsViewModel extends ViewModel {

    public final LiveData<Assets> assets;

    public AssetsViewModel(SessionManager prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        assets = Transformations.map(prefs.observeUserInfo(), new AssetsMapper<>());
    }
}
