/*
 * Binds the search screen's layout: a query field and a result list under a LinearLayout root.
 * inflate reads the layout and passes the root to bind, which requires all three children and
 * throws naming the first absent one. The constructor keeps them as final fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldarex.R;

/**
 * Binding of frag_search (FragSearch): the query field and the result list. SearchQueryListener
 * calls it FragSearchBinding.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText edQuery;

    @NonNull
    public final TextInputLayout inputQuery;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Fields are set as given, with no lookup. edQuery and inputQuery are different types, so the
     * compiler rejects swapping them.
     */
    public SearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText edQuery,
            @NonNull TextInputLayout inputQuery,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.edQuery = edQuery;
        this.inputQuery = inputQuery;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the LinearLayout root that bind casts;
        // the parent, if given, only lends layout parameters. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.frag_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_search below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // The order is edQuery, inputQuery, recycler. If both the field and the list are absent,
        // only edQuery is reported.
        missingId:
        {
            id = R.id.edQuery;
            TextInputEditText edQuery = ViewBindings.findChildViewById(rootView, id);
            if (edQuery == null) {
                break missingId;
            }
            id = R.id.inputQuery;
            TextInputLayout inputQuery = ViewBindings.findChildViewById(rootView, id);
            if (inputQuery == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // Reached only when all three views were found. A root of any type other than
            // LinearLayout throws ClassCastException here.
            return new SearchBinding((LinearLayout) rootView, edQuery, inputQuery, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
