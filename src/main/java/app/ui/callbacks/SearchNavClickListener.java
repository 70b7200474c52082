/*
 * Click handler that brings the main activity to the fragSearch screen without stacking a second
 * copy of it.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.AcMain;

import navigation.NavUtils;

public final class SearchNavClickListener implements View.OnClickListener {
    public final View view;
    public final AcMain activity;

    public SearchNavClickListener(View view, AcMain acMain) {
        this.view = view;
        this.activity = acMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcMain acMain = this.activity;
        Integer num = null;
        androidx.navigation.NavDestination destination = acMain.getNavController().getCurrentDestination();
        if (destination != null) {
            num = Integer.valueOf(destination.getId());
        }
        // Three cases. If fragSearch is already current, nothing happens. If it sits deeper in the
        // back stack, the stack is popped down to it and it stays (inclusive false). Only when
        // that pop finds nothing does the handler navigate via gotoSearch.
        if ((num == null || num.intValue() != R.id.fragSearch) && !this.activity.getNavController().popBackStack(R.id.fragSearch, false)) {
            NavUtils.navigate(this.activity.getNavController(), R.id.gotoSearch);
        }
    }
}
