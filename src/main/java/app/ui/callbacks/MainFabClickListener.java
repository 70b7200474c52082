/*
 * Click listener that forwards taps to the main activity's view model through onFabClicked,
 * ignoring which view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.ui.AcMain;

public final class MainFabClickListener implements View.OnClickListener {

    public final AcMain activity;

    public MainFabClickListener(AcMain acMain) {
        activity = acMain;
    }

    @Override
    public final void onClick(View view) {
        AcMain activity = this.activity;
        activity.getViewModel().onFabClicked();
    }
}
