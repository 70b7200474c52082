/*
 * Inflates the small loading card and binds its retry button, state label and progress indicator
 * into a CardButtonProgressBinding. It is offered through INSTANCE as a three-argument function,
 * which StoryLoadStateAdapter uses to build its footer holders. The views are looked up in a fixed
 * order, and the first one missing aborts with a NullPointerException naming it.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import app.ui.binding.CardButtonProgressBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Function reference to ItemSmallLoadingBinding::inflate
public final class SmallLoadingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SmallLoadingInflater INSTANCE = new SmallLoadingInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated detached and added to the parent by hand only when asked. A null
        // parent works only when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_small_loading, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is advanced before each lookup so the error names the view that was not found. For
        // example, when the button exists but the label does not, id is left at R.id.lblState.
        int id = R.id.btnRetry;
        MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
        if (btnRetry != null) {
            id = R.id.lblState;
            MaterialTextView lblState = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.lblState);
            if (lblState != null) {
                id = R.id.progress;
                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView,
                        R.id.progress);
                if (progress != null) {
                    // The layout's root must be a MaterialCardView for this cast to succeed.
                    return new CardButtonProgressBinding((MaterialCardView) rootView, btnRetry, lblState, progress);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SmallLoadingInflater() {
        // Reference metadata for FunctionReferenceImpl: arity 3, owner class, method name and JVM
        // signature. It is not used by invoke.
        super(3, CardButtonProgressBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemSmallLoadingBinding;",
                0);
    }
}
