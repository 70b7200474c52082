package com.teldarex.ui;

import com.teldarex.model.AdFallbackType;

import app.session.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Picks the fallback card: a rating prompt until the app has been rated, then a story prompt.
 */
public final class AdFallbackProviderFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Bound reference to FragStart.fallbackProvider. It reads the same hasRated slot that the
     * RateNow button sets.
     */
    public AdFallbackProviderFunction(FragStart fragStart) {
        super(0, fragStart, FragStart.class, "fallbackProvider", "fallbackProvider()Lcom/teldarex/model/AdFallbackType;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public AdFallbackType invoke() {
        FragStart fragment = (FragStart) this.receiver;
        SessionManager session = fragment.getMainViewModel().session;
        Boolean hasRated = session.getHasRated();
        // An unset hasRated counts as not rated, so the rating prompt is shown.
        return (hasRated == null ? true : !hasRated.booleanValue()) ? AdFallbackType.RateApp : AdFallbackType.WriteStory;
    }
}
