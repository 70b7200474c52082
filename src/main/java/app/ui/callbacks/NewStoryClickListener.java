/*
 * Click handler for the main activity: it triggers the activity's Vibro, then navigates the
 * activity's NavController to the bsNewStory destination.
 */
package app.ui.callbacks;

import android.view.View;

import com.teldarex.R;
import com.teldarex.ui.AcMain;

import app.session.Vibro;
import navigation.NavUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NewStoryClickListener implements View.OnClickListener {
    public final View view;
    public final AcMain activity;

    public NewStoryClickListener(View view, AcMain acMain) {
        this.view = view;
        this.activity = acMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcMain acMain = this.activity;
        Vibro vibro = acMain.vibro;
        // vibro is a late-initialized property of AcMain. While it is unset, the click throws
        // UninitializedPropertyAccessException and no navigation happens.
        if (vibro != null) {
            vibro.vibrate();
            NavUtils.navigate(this.activity.getNavController(), R.id.bsNewStory);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vibro");
        throw null;
    }
}
