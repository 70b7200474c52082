/*
 * Long-press handler for a button in AcMain that navigates the activity's NavController to the
 * gotoStart destination through NavigationUtils.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.AcMain;

import java.util.List;

import app.navigation.NavigationUtils;

public final class GotoStartLongClick implements View.OnLongClickListener {
    public final View view;

    public final AcMain main;


    public GotoStartLongClick(View view, AcMain acMain) {
        this.view = view;
        this.main = acMain;
    }

    @Override
    public final boolean onLongClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        AcMain acMain = this.main;
        List<Integer> list = AcMain.topLevelDestinationIds;
        NavigationUtils.navigate(acMain.getNavController(), R.id.gotoStart);
        // Returning true consumes the long press, so no further long-click handling runs.
        return true;
    }
}
