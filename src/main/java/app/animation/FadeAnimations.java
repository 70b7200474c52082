/*
 * Builds alpha animators for views that appear or disappear during a transition.
 * createFadeAnimator drives a progress value from 0 to 1 and maps it onto an alpha range only
 * between two progress thresholds. createAppear and createDisappear choose that range and those
 * thresholds: an appearing view fades in over the last 65% of the progress, and a disappearing one
 * fades out over the first 35%. When the animation ends, the view's alpha is set to a chosen final
 * value, no matter where the fade stopped.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class FadeAnimations implements VisibilityAnimatorProvider {
    /**
     * The listeners capture the view and all five alpha values, and the view's alpha is set
     * directly on each frame rather than through an animated property.
     */
    public static Animator createFadeAnimator(final View view, final float from, final float to, final float thresholdStart, final float thresholdEnd, final float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View target = view;
                float alpha = from;
                float toAlpha = to;
                float startFraction = thresholdStart;
                float endFraction = thresholdEnd;
                int marker = MotionUtils.INIT_MARKER;
                // before the start threshold the alpha keeps its initial value
                if (!(floatValue < startFraction)) {
                    if (floatValue > endFraction) {
                        alpha = toAlpha;
                    } else {
                        // Rescales progress to 0..1 inside the threshold window. With thresholds
                        // 0.35 and 1.0, progress 0.675 gives (0.675 - 0.35) / 0.65 = 0.5, so alpha
                        // is halfway between from and to.
                        float fraction = (floatValue - startFraction) / (endFraction - startFraction);
                        alpha = AnimationUtils.lerp(alpha, toAlpha, fraction);
                    }
                }
                target.setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                // For a disappearing view, this puts the original alpha back after it has faded to
                // zero, so the view is visible again if it is reused.
                view.setAlpha(finalAlpha);
            }
        });
        return animator;
    }

    @Override // app.animation.AnimationFactory
    public Animator createAppear(ViewGroup sceneRoot, View view) {
        // A view at alpha 0 would otherwise fade to 0, so it fades to fully opaque instead. Any
        // other alpha, such as 0.6, is kept as the target.
        float alpha = view.getAlpha();
        float targetAlpha = alpha;
        if (alpha == 0.0f) {
            targetAlpha = 1.0f;
        }
        return createFadeAnimator(view, 0.0f, targetAlpha, 0.35f, 1.0f, targetAlpha);
    }

    @Override // app.animation.AnimationFactory
    public Animator createDisappear(ViewGroup sceneRoot, View view) {
        float alpha = view.getAlpha();
        float targetAlpha = alpha;
        if (alpha == 0.0f) {
            targetAlpha = 1.0f;
        }
        // Fades from the view's alpha to 0 during the first 35% of the progress, then holds 0
        // until the end listener restores targetAlpha.
        return createFadeAnimator(view, targetAlpha, 0.0f, 0.0f, 0.35f, targetAlpha);
    }
}
