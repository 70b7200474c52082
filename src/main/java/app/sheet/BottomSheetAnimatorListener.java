/*
 * Forwards each frame of a value animation to the bottom sheet's shape as a progress value.
 */
package app.sheet;

import android.animation.ValueAnimator;

import app.shape.SheetShape;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public BottomSheetAnimatorListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator yields Float values, for example one built with ofFloat.
        // An integer animator would throw ClassCastException here.
        float value = (float) valueAnimator.getAnimatedValue();
        SheetShape shape = this.sheet.i;
        // When it is null, the frame is skipped with no error.
        if(shape != null) {
            shape.setProgress(value);
        }
    }
}
