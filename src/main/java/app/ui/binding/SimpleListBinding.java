/*
 * Holds a LinearLayout root and a RecyclerView supplied by the caller, with no lookups and no
 * aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * The caller must pass the list that sits under rootView.
     */
    public SimpleListBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
