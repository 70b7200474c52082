/*
 * Sends named analytics events to Mixpanel. The client is built lazily by MixpanelInitializer on
 * the first getMixpanel call, so constructing MixPanel does no client work. track maps an Event to
 * its display string and sends it with no properties.
 */
package com.teldarex.controller;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class MixPanel {
    public final Lazy mixpanelLazy;

    public MixPanel(Context context) {
        // Kotlin's default lazy is synchronized, so concurrent first calls still run the
        // initializer once.
        mixpanelLazy = LazyKt.lazy(new MixPanel$MixpanelInitializer(context));
    }

    public final MixpanelAPI getMixpanel() {
        return (MixpanelAPI) this.mixpanelLazy.getValue();
    }

    public final void track(Event event) {
        // A null event throws here, before the client is built.
        Intrinsics.checkNotNullParameter(event, "event");
        getMixpanel().track(event.getRaw());
    }

    /**
     * Each constant's raw string, including spaces, is the exact event name sent.
     */
    public enum Event {
        Login("Login"),
        SignUp("Sign Up"),
        VoteTrue("Vote True"),
        VoteFalse("Vote False"),
        VoteHyped("Vote Hyped"),
        NewStory("New Story");
        
        private final String raw;

        Event(String str) {
            this.raw = str;
        }

        public final String getRaw() {
            return this.raw;
        }
    }
}
