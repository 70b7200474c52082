package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear root with a single recycler view. No lookup or validation happens on construction.
 */
public final class PlainListBinding implements z1.BindingRoot {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    public PlainListBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
