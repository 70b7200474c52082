/*
 * Sizes the clock face once, just before it is first drawn while shown. The new radius replaces B
 * only when it differs; then k() runs and D.w gets the same value.
 */
package app.timepicker;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView clockFace;

    public ClockFacePreDrawListener(ClockFaceView view) {
        this.clockFace = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // While the view is hidden, the listener stays registered and returns true so drawing goes
        // on.
        if (!this.clockFace.isShown()) {
            return true;
        }
        this.clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
        int height = this.clockFace.getHeight() / 2;
        ClockFaceView clockFaceView = this.clockFace;
        // Example: a height of 400 halves to 200; with D.o at 20 and K at 10, the radius is 170.
        int radius = (height - clockFaceView.D.o) - clockFaceView.K;
        if (radius != clockFaceView.B) {
            clockFaceView.B = radius;
            clockFaceView.k();
            ClockHandView clockHandView = clockFaceView.D;
            clockHandView.w = clockFaceView.B;
            clockHandView.invalidate();
            return true;
        }
        return true;
    }
}
