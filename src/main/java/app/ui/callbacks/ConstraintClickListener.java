/*
 * Click handler for the start fragment: any click navigates from that fragment to the boost
 * overview destination, with no arguments and no navigation options or extras.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.FragStart;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;

public final class ConstraintClickListener implements View.OnClickListener {
    public final View view;
    public final FragStart fragment;

    public ConstraintClickListener(View view, FragStart fragStart) {
        this.view = view;
        this.fragment = fragStart;
    }

    @Override
    public final void onClick(View view) {
        NavUtilsKt.navigate(this.fragment, R.id.fragBoostOverview, null, null, null);
    }
}
