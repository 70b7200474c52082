/*
 * Deferred task that selects one story item in the fragment's story view model and then returns
 * the card view to rest. The fragment, item id and card are captured when the task is built and
 * read when it runs.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.FragStart;

import kotlin.jvm.internal.Intrinsics;

public final class CardRevealRunnable implements Runnable {
    public final FragStart fragment;
    public final long itemId;
    public final View cardRoot;

    public CardRevealRunnable(FragStart fragStart, long j, View view) {
        this.fragment = fragStart;
        this.itemId = j;
        this.cardRoot = view;
    }

    @Override
    public final void run() {
        FragStart fragStart = this.fragment;
        long j = this.itemId;
        View view = this.cardRoot;
        int i = FragStart.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragStart, "this$0");
        Intrinsics.checkNotNullParameter(view, "$cardRoot");
        fragStart.getStoryViewModel().select(j);
        // Clears any leftover slide offset and fade, so the card shows at its laid-out place,
        // fully opaque.
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
    }
}
