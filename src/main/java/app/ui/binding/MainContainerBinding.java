/*
 * Gives typed access to ac_main: a FrameLayout root with a bottom bar include, a
 * FragmentContainerView and a top bar include. bind finds the bottom bar's root and binds it with
 * ActionButtonsBinding.bind, then finds the fragment container, then finds the top bar's root and
 * binds it with SwitcherBinding.bind. A missing id at any step throws a NullPointerException
 * naming it. The constructor keeps each nested binding under two names, actions and bottomBar, and
 * overlay and topBar, and keeps the container as navHost.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;

public final class MainContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ActionButtonsBinding actions;

    @NonNull
    public final SwitcherBinding overlay;

    // The names AcMain uses: topBar (overlay), bottomBar (actions) and the nav host.
    @NonNull
    public final SwitcherBinding topBar;

    @NonNull
    public final ActionButtonsBinding bottomBar;

    @NonNull
    public final FragmentContainerView navHost;

    /**
     * The parameter order is actions, then the container, then the overlay, which differs from the
     * field order. The call in bind therefore passes bottomBar, navHost and topBar in that
     * sequence.
     */
    public MainContainerBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ActionButtonsBinding actions,
            @NonNull final FragmentContainerView container,
            @NonNull final SwitcherBinding overlay
    ) {
        this.rootView = rootView;
        this.actions = actions;
        this.overlay = overlay;
        this.topBar = overlay;
        this.bottomBar = actions;
        this.navHost = container;
    }

    /**
     * Returns FrameLayout instead of View, a covariant override that spares callers a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of ac_main below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static MainContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottomBar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            // The bottom bar is bound before navHost is looked up. A missing child inside the
            // bottom bar therefore throws from ActionButtonsBinding.bind even when navHost is also
            // absent.
            ActionButtonsBinding bottomBar = ActionButtonsBinding.bind(bottomBarView);
            id = R.id.navHost;
            FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
            if (navHost == null) {
                break missingId;
            }
            id = R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            // SwitcherBinding.bind requires btnBack, titleFrame and tvTitle inside the top bar
            // root and throws naming the first one that is absent.
            SwitcherBinding topBar = SwitcherBinding.bind(topBarView);
            return new MainContainerBinding((FrameLayout) rootView, bottomBar, navHost, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
