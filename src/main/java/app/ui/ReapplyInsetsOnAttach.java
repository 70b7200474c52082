/*
 * A one-shot attach listener: the first time the watched view is attached to a window, it
 * unregisters itself and asks insetsView to have insets dispatched to it again.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReapplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    public ReapplyInsetsOnAttach(final View watchedView, final View insetsView) {
        this.watchedView = watchedView;
        this.insetsView = insetsView;
    }

    public void onViewAttachedToWindow(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first means later re-attachments do not request insets again.
        watchedView.removeOnAttachStateChangeListener(this);
        insetsView.requestApplyInsets();
    }

    public void onViewDetachedFromWindow(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final View watchedView;
    public final View insetsView;
}
