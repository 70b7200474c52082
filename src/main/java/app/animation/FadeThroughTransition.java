/*
 * Pairs the fade animations with scale animations: an appearing view grows from 92% of its scale,
 * and because scaling is disabled, a disappearing view is not scaled.
 */
package app.animation;

public final class FadeThroughTransition extends MaterialTransition<FadeAnimations> {
    public FadeThroughTransition() {
        super(new FadeAnimations(), createScaleAnimations());
    }

    private static ScaleAnimations createScaleAnimations() {
        ScaleAnimations scaleAnimations = new ScaleAnimations();
        scaleAnimations.scaleEnabled = false;
        scaleAnimations.scaleFrom = 0.92f;
        return scaleAnimations;
    }
}
