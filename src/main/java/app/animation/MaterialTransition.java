/*
 * A Visibility transition that asks a primary provider, an optional secondary provider and any
 * added providers for animators for each appearing or disappearing view, then plays them all
 * together in one AnimatorSet. onAppear and onDisappear both route to createAnimator with the
 * appearing flag. addAnimator skips missing providers and providers that return no animator. The
 * first createAnimator call also fills in a duration and an interpolator from the theme when none
 * were set. Because these are stored on the transition, later calls keep them.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.teldarex.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.PathParser;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.transition.VisibilityAnimatorProvider;

public abstract class MaterialTransition<P extends VisibilityAnimatorProvider> extends Visibility {
    /**
     * Providers beyond the first two. Their animators are added after those of the primary and
     * secondary providers, in list order.
     */
    public final List<VisibilityAnimatorProvider> additionalTransitions = new ArrayList();
    public final P primaryTransition;
    /**
     * Mutable and may be null, in which case addAnimator adds nothing for it.
     */
    public VisibilityAnimatorProvider secondaryTransition;

    public final Animator createAnimator(ViewGroup sceneRoot, View view, boolean appearing) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        addAnimator(arrayList, this.primaryTransition, sceneRoot, view, appearing);
        addAnimator(arrayList, this.secondaryTransition, sceneRoot, view, appearing);
        for (VisibilityAnimatorProvider animationFactory : this.additionalTransitions) {
            addAnimator(arrayList, animationFactory, sceneRoot, view, appearing);
        }
        Context context = sceneRoot.getContext();
        int marker = MotionUtils.INIT_MARKER;
        // the theme's duration is only used when none was set explicitly
        if (getDuration() == -1L) {
            TypedValue durationValue = MaterialAttributes.resolve(context, R.attr.motionDurationLong1);
            int data;
            if (durationValue != null && durationValue.type == 16) {
                data = durationValue.data;
            } else {
                data = -1;
            }
            if (data != -1) {
                setDuration(data);
            }
        }
        // Used when the easing attribute is not defined in the theme.
        TimeInterpolator timeInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        // the theme's easing is only used when no interpolator was set explicitly
        if (getInterpolator() == null) {
            TypedValue easingValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.motionEasingStandard, easingValue, true)) {
                // A defined easing value that is not a string is a theme error and fails the
                // transition with an exception.
                if (easingValue.type != 3) {
                    throw new IllegalArgumentException("Motion easing theme attribute must be a string");
                }
                String easing = String.valueOf(easingValue.string);
                if (MotionUtils.isEasingType(easing, "cubic-bezier")) {
                    // Drops the 13 characters of "cubic-bezier(" and the closing parenthesis, so
                    // "cubic-bezier(0.4,0,0.2,1)" splits into "0.4", "0", "0.2" and "1".
                    String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
                    if (controlPoints.length != 4) {
                        throw new IllegalArgumentException(new StringBuilder("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ")
                                .append(controlPoints.length).toString());
                    }
                    float x1 = MotionUtils.parseControlPoint(controlPoints, 0);
                    float y1 = MotionUtils.parseControlPoint(controlPoints, 1);
                    float x2 = MotionUtils.parseControlPoint(controlPoints, 2);
                    float y2 = MotionUtils.parseControlPoint(controlPoints, 3);
                    timeInterpolator = new PathInterpolator(x1, y1, x2, y2);
                } else {
                    if (!MotionUtils.isEasingType(easing, "path")) {
                        throw new IllegalArgumentException("Invalid motion easing type: " + easing);
                    }
                    // Strips "path(" and the trailing parenthesis, then parses the rest as SVG
                    // path data for the interpolator curve.
                    Path path = PathParser.createPathFromPathData(easing.substring(5, easing.length() - 1));
                    timeInterpolator = new PathInterpolator(path);
                }
            }
            // Stored on the transition itself, so the theme easing is parsed only while no
            // interpolator has been set.
            setInterpolator(timeInterpolator);
        }
        // All collected animators start at the same moment, whatever their individual lengths.
        AnimatorSetCompat.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    /**
     * Picks createAppear or createDisappear by the flag. A null provider, or a null animator such
     * as ScaleAnimations returns when disabled, leaves the list unchanged.
     */
    public static void addAnimator(List<Animator> animators, VisibilityAnimatorProvider animationFactory, ViewGroup sceneRoot, View view, boolean appearing) {
        Animator animatorOut;
        if (animationFactory == null) {
            return;
        }
        if (appearing) {
            animatorOut = animationFactory.createAppear(sceneRoot, view);
        } else {
            animatorOut = animationFactory.createDisappear(sceneRoot, view);
        }
        if (animatorOut != null) {
            animators.add(animatorOut);
        }
    }

    @Override // app.transition.VisibilityTransition
    public Animator onAppear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(viewGroup, view, true);
    }

    @Override // app.transition.VisibilityTransition
    public Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(viewGroup, view, false);
    }

    /**
     * p becomes the fixed primary provider. The second argument may be null and can be replaced
     * later.
     */
    public MaterialTransition(P p, VisibilityAnimatorProvider animationFactory) {
        this.primaryTransition = p;
        this.secondaryTransition = animationFactory;
    }
}
