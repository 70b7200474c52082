/*
 * Binds the trophies screen's trophyClick as a one-argument function that opens the trophy dialog.
 * It serializes the trophy to JSON with the fragment's late-initialized adapters, wraps the JSON
 * in DlgTrophyArgs and navigates to dlgTrophy with the resulting bundle.
 */
package com.teldarex.ui;

import gmbh.wapp.specs.hyped.models.Trophy;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.ui.callbacks.DlgTrophyArgs;
import app.session.JsonAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyClickFunction extends FunctionReferenceImpl implements Function1 {
    public TrophyClickFunction(FragTrophies fragTrophies) {
        super(1, fragTrophies, FragTrophies.class, "trophyClick", "trophyClick(Lgmbh/wapp/specs/hyped/models/Trophy;)V", 0);
    }

    @Override
    public Object invoke(Object trophy) {
        return invoke((Trophy) trophy);
    }

    public Unit invoke(Trophy trophy) {
        Intrinsics.checkNotNullParameter(trophy, "p0");
        FragTrophies fragment = (FragTrophies) this.receiver;
        JsonAdapters json = fragment.json;
        // json is late-initialized; if it is read before it is set,
        // UninitializedPropertyAccessException is thrown and the following throw is never reached.
        if (json == null) {
            Intrinsics.throwUninitializedPropertyAccessException("json");
            throw null;
        }
        String trophyJson = json.getTrophyAdapter().toJson(trophy);
        // The dialog receives the trophy only as JSON text inside the args bundle.
        NavUtilsKt.navigate(fragment, com.teldarex.R.id.dlgTrophy, new DlgTrophyArgs(trophyJson).toBundle(), null, null);
        return Unit.INSTANCE;
    }
}
