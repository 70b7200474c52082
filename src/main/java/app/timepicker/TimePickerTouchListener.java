/*
 * Touch listener that feeds events to a GestureDetector only while the touched view is checked.
 * Otherwise it returns false, so normal touch handling goes on.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public TimePickerTouchListener(TimePickerView view, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The view must implement Checkable, or this cast throws ClassCastException.
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
