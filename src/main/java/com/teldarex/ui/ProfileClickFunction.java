/*
 * Binds the search screen's profileClick as a one-argument function that opens a user's profile.
 * It formats a title from the user's name and serializes the user to JSON with the fragment's
 * adapters. It then navigates to gotoProfile, with both values packed into ProfileArgs.
 */
package com.teldarex.ui;

import gmbh.wapp.specs.hyped.models.User;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.session.JsonAdapters;
import app.ui.callbacks.ProfileArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickFunction extends FunctionReferenceImpl implements Function1 {
    public ProfileClickFunction(FragSearch fragSearch) {
        super(1, fragSearch, FragSearch.class, "profileClick", "profileClick(Lgmbh/wapp/specs/hyped/models/User;)V", 0);
    }

    @Override
    public Object invoke(Object user) {
        return invoke((User) user);
    }

    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "p0");
        FragSearch fragment = (FragSearch) this.receiver;
        Object[] formatArgs = new Object[1];
        String name = user.name;
        // A null name is replaced by an empty string, so the profile_of format never receives
        // null.
        formatArgs[0] = name == null ? "" : name;
        String title = fragment.getString(com.teldarex.R.string.profile_of, formatArgs);
        JsonAdapters json = fragment.json;
        // json is a late-initialized property; reading it before it is set throws
        // UninitializedPropertyAccessException, and the following throw is never reached.
        if (json == null) {
            Intrinsics.throwUninitializedPropertyAccessException("json");
            throw null;
        }
        String userJson = json.getUserAdapter().toJson(user);
        // The profile destination receives the user as JSON text in the bundle, not as the object
        // itself.
        NavUtilsKt.navigate(fragment, com.teldarex.R.id.gotoProfile, new ProfileArgs(title, userJson).toBundle(), null, null);
        return Unit.INSTANCE;
    }
}
