/*
 * Button-checked listener tied to a TimePickerView. Each callback reads TimePickerView.E and
 * null-checks the view, throwing NullPointerException if the listener was built with null. The
 * group, the checked id and the checked flag are not read.
 */
package app.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

import java.util.Objects;

public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimePickerView timePickerView;

    public TimePickerToggleListener(TimePickerView view) {
        this.timePickerView = view;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        TimePickerView timePickerView = this.timePickerView;
        int staticValue = TimePickerView.E;
        Objects.requireNonNull(timePickerView);
    }
}
