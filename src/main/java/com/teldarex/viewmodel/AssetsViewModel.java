package com.teldarex.viewmodel;

import lifecycle.coroutines.a0_2;
import lifecycle.coroutines.c0_2;

import androidx.lifecycle.LiveData;

import gmbh.wapp.specs.hyped.models.Assets;

import app.session.SessionManager;

import u8.j;

public final class AssetsViewModel extends c0_2 {

    public final LiveData<Assets> assets;

    public AssetsViewModel(SessionManager prefs) {
        j.e(prefs, "prefs");
        // Maps the observed user info through AssetsMapper, which never yields null assets.
        assets = a0_2.a(prefs.observeUserInfo(), new AssetsMapper<>());
    }
}
