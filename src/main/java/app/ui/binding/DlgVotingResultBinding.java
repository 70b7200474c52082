/*
 * Holds typed references to the views of the voting result dialog layout. inflate inflates the
 * layout and hands its root to bind, or bind can be called directly on an already inflated root.
 * bind looks up seven child views by id, stops at the first absent one and reports its resource
 * name, and otherwise passes them all to the constructor. The constructor stores each view under
 * its layout name, then stores four of them again under a second field name, so both names refer
 * to the same view objects.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.LabelProgressView;

/**
 * Binding of dlg_voting_result (DlgVotingResult): the story and its true, fake and hyped shares.
 * The collectors read the loading indicator as button and the shares as first-, second- and
 * thirdPercentView (true, fake, hyped).
 */
public final class DlgVotingResultBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to FrameLayout, so a layout with another
     * root type fails there with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView lblRating;

    @NonNull
    public final CircularProgressIndicator loading;

    @NonNull
    public final LabelProgressView prgFake;

    @NonNull
    public final LabelProgressView prgHyped;

    @NonNull
    public final LabelProgressView prgTrue;

    @NonNull
    public final MaterialTextView tvStory;

    /**
     * Same object as loading, so showing, hiding or tinting through either field acts on the one
     * indicator.
     */
    @NonNull
    public final CircularProgressIndicator button;

    /**
     * Same view as prgTrue; secondPercentView and thirdPercentView below are prgFake and prgHyped,
     * in that order.
     */
    @NonNull
    public final LabelProgressView firstPercentView;

    @NonNull
    public final LabelProgressView secondPercentView;

    @NonNull
    public final LabelProgressView thirdPercentView;

    public DlgVotingResultBinding(
            @NonNull FrameLayout rootView,
            @NonNull View divider,
            @NonNull MaterialTextView lblRating,
            @NonNull CircularProgressIndicator loading,
            @NonNull LabelProgressView prgFake,
            @NonNull LabelProgressView prgHyped,
            @NonNull LabelProgressView prgTrue,
            @NonNull MaterialTextView tvStory) {
        this.rootView = rootView;
        this.divider = divider;
        this.lblRating = lblRating;
        this.loading = loading;
        this.prgFake = prgFake;
        this.prgHyped = prgHyped;
        this.prgTrue = prgTrue;
        this.tvStory = tvStory;
        // These four assignments only add second names for views already stored; nothing else is
        // looked up or created.
        this.button = loading;
        this.firstPercentView = prgTrue;
        this.secondPercentView = prgFake;
        this.thirdPercentView = prgHyped;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgVotingResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgVotingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so the returned view is the
        // layout root that bind casts; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.dlg_voting_result, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of dlg_voting_result below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DlgVotingResultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this labeled block with id still holding the id that was
        // not found; the label and the later String share a name but live in separate namespaces.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.lblRating;
            MaterialTextView lblRating = ViewBindings.findChildViewById(rootView, id);
            if (lblRating == null) {
                break missingId;
            }
            id = R.id.loading;
            CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.prgFake;
            LabelProgressView prgFake = ViewBindings.findChildViewById(rootView, id);
            if (prgFake == null) {
                break missingId;
            }
            id = R.id.prgHyped;
            LabelProgressView prgHyped = ViewBindings.findChildViewById(rootView, id);
            if (prgHyped == null) {
                break missingId;
            }
            id = R.id.prgTrue;
            LabelProgressView prgTrue = ViewBindings.findChildViewById(rootView, id);
            if (prgTrue == null) {
                break missingId;
            }
            id = R.id.tvStory;
            MaterialTextView tvStory = ViewBindings.findChildViewById(rootView, id);
            if (tvStory == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned a view.
            return new DlgVotingResultBinding((FrameLayout) rootView, divider, lblRating, loading, prgFake,
                    prgHyped, prgTrue, tvStory);
        }
        // Turns the numeric id into its resource name, so the message names the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
