/*
 * Gesture listener for a TimePickerView. onDoubleTap null-checks the view, reads TimePickerView.E
 * and returns what the base SimpleOnGestureListener returns. That value is false, so a double tap
 * is reported as not consumed.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

import java.util.Objects;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView timePickerView;

    public TimePickerGestureListener(TimePickerView view) {
        this.timePickerView = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        boolean onDoubleTap = super.onDoubleTap(motionEvent);
        TimePickerView timePickerView = this.timePickerView;
        int staticValue = TimePickerView.E;
        Objects.requireNonNull(timePickerView);
        return onDoubleTap;
    }
}
