/*
 * Animator listener that sets the stored drawable as the stored view's foreground only when an
 * animation ends. The start, cancel and repeat callbacks do nothing themselves.
 */
package app.di;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ForegroundAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final Drawable foreground;

    public ForegroundAnimatorListener(final View view, final Drawable foreground) {
        this.view = view;
        this.foreground = foreground;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    /**
     * A cancelled Animator calls onAnimationEnd after onAnimationCancel, so the foreground is also
     * applied when the animation is cancelled.
     */
    @Override
    public void onAnimationEnd(final Animator animator) {
        view.setForeground(foreground);
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
