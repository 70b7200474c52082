package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/**
 * Frame root with two nested bindings. The action buttons and the overlay views are reached
 * through their own binding objects, not directly.
 */
public final class MainContainerBinding implements z1.BindingRoot {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ActionButtonsBinding actions;

    @NonNull
    public final SwitcherBinding overlay;

    public MainContainerBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ActionButtonsBinding actions,
            @NonNull final FragmentContainerView container,
            @NonNull final SwitcherBinding overlay
    ) {
        this.rootView = rootView;
        this.actions = actions;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer frame, not the root of either nested binding.
        return rootView;
    }
}
