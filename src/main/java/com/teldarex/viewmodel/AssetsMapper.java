/*
 * Maps a LocalUserInfo to its assets, returning an Assets with all six fields null when the user
 * info or its assets are null, so the result is never null.
 */
package com.teldarex.viewmodel;

import com.teldarex.model.LocalUserInfo;

import gmbh.wapp.specs.hyped.models.Assets;

public final class AssetsMapper<I, O> implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object it) {
        final Assets assets;
        LocalUserInfo userInfo = (LocalUserInfo) it;

        if (userInfo == null) {
            assets = null;
        } else {
            assets = userInfo.assets;
        }

        if (assets == null) {
            return new Assets(null, null, null, null, null, null);
        } else {
            return assets;
        }
    }
}
