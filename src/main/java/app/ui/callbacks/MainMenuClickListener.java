/*
 * Click listener that moves the main activity's navigation controller one step up, whichever view
 * was clicked.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageButton;

import com.teldarex.ui.AcMain;

import java.util.List;

public final class MainMenuClickListener implements View.OnClickListener {
    public final View menuButton;
    public final AcMain activity;

    public MainMenuClickListener(View view, AcMain acMain) {
        this.menuButton = view;
        this.activity = acMain;
    }

    @Override
    public final void onClick(View view) {
        ImageButton imageButton = (ImageButton) this.menuButton;
        AcMain acMain = this.activity;
        List<Integer> list = AcMain.topLevelDestinationIds;
        acMain.getNavController().navigateUp();
    }
}
