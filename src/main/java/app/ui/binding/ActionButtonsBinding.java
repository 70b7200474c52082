/*
 * Holds typed references to the five views of view_bottom_bar: a FrameLayout with four
 * MaterialButtons and a FloatingActionButton. The static bind looks up each child by id in a fixed
 * order and passes them to the constructor. The constructor also stores each view a second time
 * under the name callers use, so firstButton and btnStart are the same object. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldarex.R;

public final class ActionButtonsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final FloatingActionButton fab;

    // The names AcMain and RotateFabLongClick use for the views of view_bottom_bar.
    @NonNull
    public final MaterialButton btnStart;

    @NonNull
    public final MaterialButton btnProfile;

    @NonNull
    public final MaterialButton btnShop;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final FloatingActionButton fabAdd;

    /**
     * Takes the views by position, and the order here must match the argument order in bind. Both
     * sets of fields are plain aliases, so a swap would compile and silently cross-wire two
     * buttons.
     */
    public ActionButtonsBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final MaterialButton firstButton,
            @NonNull final MaterialButton secondButton,
            @NonNull final MaterialButton thirdButton,
            @NonNull final MaterialButton fourthButton,
            @NonNull final FloatingActionButton fab
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fab = fab;
        this.btnStart = firstButton;
        this.btnProfile = secondButton;
        this.btnShop = thirdButton;
        this.btnSearch = fourthButton;
        this.fabAdd = fab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds the views of view_bottom_bar below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ActionButtonsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the first view
        // that was not found.
        int id;
        // The label has the same name as the String declared after the block, which is legal
        // because Java keeps labels in a separate namespace. Any break leaves the block, skips the
        // return and falls through to the throw.
        missingId:
        {
            id = R.id.btnStart;
            // findChildViewById searches below rootView but never matches rootView itself. It
            // returns null for an absent view, and also when rootView is not a ViewGroup.
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.btnProfile;
            MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }
            id = R.id.btnShop;
            MaterialButton btnShop = ViewBindings.findChildViewById(rootView, id);
            if (btnShop == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            // The root comes from a cast, not a lookup, because the lookup only searches below it.
            // A root that is not a FrameLayout throws ClassCastException here.
            return new ActionButtonsBinding((FrameLayout) rootView, btnStart, btnProfile, btnShop, btnSearch,
                    fabAdd);
        }
        // Worked case: if btnStart and btnProfile are found but btnShop is not, id still equals
        // R.id.btnShop here. getResourceName then turns it into a name of the form
        // package:id/btnShop for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
