package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling root with a recycler view and a nested highlight card binding. The nested binding
 * carries its own card root, separate from this scroll view.
 */
public final class ScrollListBinding implements z1.BindingRoot {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HighlightCardBinding highlight;

    public ScrollListBinding(@NonNull final NestedScrollView rootView, @NonNull final RecyclerView list, @NonNull final NestedScrollView container, @NonNull final HighlightCardBinding highlight) {
        this.rootView = rootView;
        this.list = list;
        this.highlight = highlight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
