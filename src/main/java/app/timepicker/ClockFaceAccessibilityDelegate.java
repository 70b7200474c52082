/*
 * Sets up accessibility info for a clock face's value views. Each view is traversed after the view
 * at the previous index in clockFace.G, and its index and selected state go to b_2.c_2.a.
 */
package app.timepicker;

import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.teldarex.R;

import o0.a_2;
import p0.b_2;

public class ClockFaceAccessibilityDelegate extends a_2 {
    public final ClockFaceView clockFace;

    public ClockFaceAccessibilityDelegate(ClockFaceView view) {
        this.clockFace = view;
    }

    @Override // o0.a_2
    public void d(View view, b_2 accessibilityNodeInfoCompat) {
        a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        // A missing material_value_index tag makes this unboxing throw.
        int intValue = ((Integer) view.getTag(R.id.material_value_index)).intValue();
        if (intValue > 0) {
            accessibilityNodeInfoCompat.a.setTraversalAfter(this.clockFace.G.get(intValue - 1));
        }
        accessibilityNodeInfoCompat.j(b_2.c_2.a(0, 1, intValue, 1, false, view.isSelected()));
    }
}
