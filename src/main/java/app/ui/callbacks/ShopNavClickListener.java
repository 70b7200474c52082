/*
 * Click handler that brings the main activity to the fragShop screen, reusing an existing entry
 * before creating a new one.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.AcMain;

import navigation.NavUtils;

public final class ShopNavClickListener implements View.OnClickListener {
    public final View view;
    public final AcMain activity;

    public ShopNavClickListener(View view, AcMain acMain) {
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
        // If fragShop is current, nothing happens. Otherwise the back stack is popped down to an
        // existing fragShop entry, which stays; if none exists, the handler navigates through the
        // gotoShop action.
        if ((num == null || num.intValue() != R.id.fragShop) && !this.activity.getNavController().popBackStack(R.id.fragShop, false)) {
            NavUtils.navigate(this.activity.getNavController(), R.id.gotoShop);
        }
    }
}
