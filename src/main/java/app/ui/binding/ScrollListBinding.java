/*
 * Gives typed access to frag_trophies, a NestedScrollView holding a RecyclerView and a trophy
 * teaser include. bind finds the list, then finds the include's root and passes it to
 * HighlightCardBinding.bind, which checks the card's own four children. Both parts are stored
 * twice: list and recycler, and highlight and trophyTeaser.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;

public final class ScrollListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final HighlightCardBinding highlight;

    // The names the trophies screen uses for the views of frag_trophies.
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final HighlightCardBinding trophyTeaser;

    /**
     * bind passes the same root cast into both rootView and container.
     */
    public ScrollListBinding(@NonNull final NestedScrollView rootView, @NonNull final RecyclerView list, @NonNull final NestedScrollView container, @NonNull final HighlightCardBinding highlight) {
        this.rootView = rootView;
        this.list = list;
        this.highlight = highlight;
        this.recycler = list;
        this.trophyTeaser = highlight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is decided by the flag below rather than by the inflater, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_trophies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_trophies below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // Reached only after recycler is found, so if both are missing the message names
            // recycler.
            id = R.id.trophyTeaser;
            View trophyTeaserView = ViewBindings.findChildViewById(rootView, id);
            if (trophyTeaserView == null) {
                break missingId;
            }
            // A teaser root that lacks ivHighlightIcon, progressHighlightIcon, tvHighlightLabel or
            // tvHighlightTitle throws from HighlightCardBinding.bind with that id, not from this
            // method.
            HighlightCardBinding trophyTeaser = HighlightCardBinding.bind(trophyTeaserView);
            return new ScrollListBinding((NestedScrollView) rootView, recycler, (NestedScrollView) rootView,
                    trophyTeaser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
