/*
 * Holds a LinearLayout root and one RecyclerView given by the caller; the constructor does no
 * lookup, so the caller must pass the list found under that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlainListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /** The name FragFollower uses for the list of frag_follower. */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The list is stored twice, so list and recycler are the same RecyclerView and an adapter set
     * through either name is seen through both.
     */
    public PlainListBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
        this.recycler = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
