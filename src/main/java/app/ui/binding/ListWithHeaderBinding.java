/*
 * Gives typed access to frag_start, a LinearLayout holding a RecyclerView and an included header.
 * inflate builds the layout and calls bind. bind finds the list, finds the header's root view and
 * passes it to HeaderBinding.bind, then builds the binding. The list and the header are each
 * stored under two names: list and recycler, and header and userHeader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;

public final class ListWithHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * A nested binding created from the root view of the header include.
     */
    @NonNull
    public final HeaderBinding header;

    // The names FragStart and UserHeaderCoroutine use.
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final HeaderBinding userHeader;

    public ListWithHeaderBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final RecyclerView list,
            @NonNull final HeaderBinding header
    ) {
        this.rootView = rootView;
        this.list = list;
        this.header = header;
        this.recycler = list;
        this.userHeader = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent but not attached by the inflater; the flag below decides
        // attachment, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_start below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // recycler is checked before the header, so when both are missing the message names
            // recycler.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.userHeader;
            View userHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (userHeaderView == null) {
                break missingId;
            }
            // Runs only once the include root exists, so any failure inside HeaderBinding.bind
            // surfaces from this line.
            HeaderBinding userHeader = HeaderBinding.bind(userHeaderView);
            // The LinearLayout cast is the last step. A root of another type throws
            // ClassCastException only after both lookups and the header binding have succeeded.
            return new ListWithHeaderBinding((LinearLayout) rootView, recycler, userHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
