/*
 * Pairs a FrameLayout root with a nested ProgressItemBinding that the caller builds first, for
 * example through ProgressItemBinding.bind, and passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A binding rather than a view; its card and children are reached through it.
     */
    @NonNull
    public final ProgressItemBinding item;

    public ItemContainerBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ProgressItemBinding item
    ) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
