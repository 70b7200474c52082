/*
 * Builds scale animators for appearing and disappearing views, scaling relative to the view's
 * current scale rather than to absolute values. An appearing view grows from scaleFrom to its own
 * scale. A disappearing view grows to 110% unless scaleEnabled is false, in which case no animator
 * is made. Each animator puts the view's starting scale back when it ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class ScaleAnimations implements VisibilityAnimatorProvider {
    public static Animator createScaleAnimator(final View view, final float scaleFrom, final float scaleTo) {
        final float scaleX = view.getScaleX();
        final float scaleY = view.getScaleY();
        // Both axes are multiplied by the scale captured at creation. For example, a view at
        // scaleX 2 with scaleFrom 0.92 animates from 1.84 to 2.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX * scaleFrom, scaleX * scaleTo), PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY * scaleFrom, scaleY * scaleTo));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // Undoes the enlargement of a disappearing view, so it is back at its captured
                // scale when shown again.
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
            }
        });
        return animator;
    }

    @Override // app.animation.AnimationFactory
    public Animator createAppear(ViewGroup sceneRoot, View view) {
        return createScaleAnimator(view, this.scaleFrom, 1.0f);
    }

    @Override // app.animation.AnimationFactory
    public Animator createDisappear(ViewGroup sceneRoot, View view) {
        if (!this.scaleEnabled) {
            return null;
        }
        return createScaleAnimator(view, 1.0f, 1.1f);
    }

    public float scaleFrom = 0.8f;
    public boolean scaleEnabled = true;
}
