package app.sheet;

import android.view.View;

import app.commands.ViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateClickListener implements ViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    /**
     * The command always reports success, whatever state was requested.
     */
    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        this.sheet.D(state);
        return true;
    }
}
