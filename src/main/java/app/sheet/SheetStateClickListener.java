/*
 * Binds a fixed target state to an accessibility command, so that performing the command moves the
 * bottom sheet to that state.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.sheet.setState(state);
        // Always reports the command as handled, whatever the arguments.
        return true;
    }
}
