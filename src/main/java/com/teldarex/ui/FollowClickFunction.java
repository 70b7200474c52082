/*
 * Binds the search screen's followClick as a one-argument function that toggles whether the
 * current user follows the given user. It reads the user's id and followed flag, builds a
 * FollowClickCoroutine for the fragment and launches it in the fragment's view lifecycle scope. A
 * user without an id is ignored.
 */
package com.teldarex.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import gmbh.wapp.specs.hyped.models.User;

import app.ui.callbacks.FollowClickCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class FollowClickFunction extends FunctionReferenceImpl implements Function1 {
    public FollowClickFunction(FragSearch fragSearch) {
        super(1, fragSearch, FragSearch.class, "followClick", "followClick(Lgmbh/wapp/specs/hyped/models/User;)V", 0);
    }

    @Override
    public Object invoke(Object user) {
        return invoke((User) user);
    }

    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "p0");
        FragSearch fragment = (FragSearch) this.receiver;
        Long id = user.id;
        // With a null id nothing is launched and Unit is still returned.
        if (id != null) {
            long longValue = id;
            // Only an explicit TRUE counts as followed, so a null or FALSE flag makes follow true
            // and the coroutine asks to follow.
            boolean follow = !Intrinsics.areEqual(user.followed, Boolean.TRUE);
            FollowClickCoroutine block = new FollowClickCoroutine(fragment, longValue, follow, null);
            // runs the follow toggle in the view lifecycle scope
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            // launchWhenStarted keeps the block suspended while the view lifecycle is below
            // STARTED.
            scope.launchWhenStarted(block);
        }
        return Unit.INSTANCE;
    }
}
