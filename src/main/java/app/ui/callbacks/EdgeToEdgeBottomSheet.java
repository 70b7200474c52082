/*
 * Bottom-sheet dialog that lets its content draw behind the system bars. When attached to a
 * window, it turns off decor fitting on the window and fitsSystemWindows on the container and
 * coordinator views.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldarex.R;

public final class EdgeToEdgeBottomSheet extends BottomSheetDialog {
    public EdgeToEdgeBottomSheet(Context context, int i) {
        super(context, i);
    }

    @Override
    public void onAttachedToWindow() {
        // This runs on each attach; the null checks let a dialog without a window, or a layout
        // without these ids, skip that step instead of throwing.
        Window win = getWindow();
        if (win != null) {
            WindowCompat.setDecorFitsSystemWindows(win, false);
        }
        View container = findViewById(R.id.container);
        if (container != null) {
            container.setFitsSystemWindows(false);
        }
        View coordinator = findViewById(R.id.coordinator);
        if (coordinator != null) {
            coordinator.setFitsSystemWindows(false);
        }
    }
}
