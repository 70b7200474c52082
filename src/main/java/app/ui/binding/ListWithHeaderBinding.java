package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear root with a recycler view and a nested header binding, which is passed in already built.
 */
public final class ListWithHeaderBinding implements z1.BindingRoot {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HeaderBinding header;

    public ListWithHeaderBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final RecyclerView list,
            @NonNull final HeaderBinding header
    ) {
        this.rootView = rootView;
        this.list = list;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
