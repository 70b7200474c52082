package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Frame root with four material buttons and a floating action button. Instances are also held as
 * the nested actions field of MainContainerBinding.
 */
public final class ActionButtonsBinding implements z1.BindingRoot {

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

    /**
     * Arguments are assigned to fields in the order they are declared. All four buttons share one
     * type, so swapping two of them compiles and silently swaps the fields.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
