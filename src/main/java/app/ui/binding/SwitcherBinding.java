package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;

/**
 * Frame root with a close image button, a content frame and a text switcher. Instances are also
 * held as the overlay field of MainContainerBinding.
 */
public final class SwitcherBinding implements z1.BindingRoot {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextSwitcher switcher;

    public SwitcherBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageButton closeButton,
            @NonNull final FrameLayout content,
            @NonNull final TextSwitcher switcher
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.switcher = switcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
