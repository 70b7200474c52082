/*
 * Holds the root and the single label of the empty state layout; inflate inflates the layout and
 * passes the root to bind, which finds the label or throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of view_empty_state: the label shown in place of an empty list.
 */
public final class EmptyStateBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to FrameLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView lblEmpty;

    public EmptyStateBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialTextView lblEmpty) {
        this.rootView = rootView;
        this.lblEmpty = lblEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.view_empty_state, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of view_empty_state below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // A missing label breaks out of this block with id still set, which leads to the exception
        // below instead of the constructor.
        missingId:
        {
            id = R.id.lblEmpty;
            MaterialTextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lblEmpty == null) {
                break missingId;
            }
            return new EmptyStateBinding((FrameLayout) rootView, lblEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
