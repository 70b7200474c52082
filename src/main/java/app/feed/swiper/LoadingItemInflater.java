/*
 * Builds a LinearActionBinding from the item_loading layout and serves as the three-argument
 * inflate function that BindingViewHolder.create expects. It inflates the layout, attaches it only
 * if asked, then looks up the retry button, the state label and the progress indicator. If any
 * lookup fails, it throws a NullPointerException naming the first view it could not find.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import app.ui.binding.LinearActionBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoadingItemInflater INSTANCE = new LoadingItemInflater();
    public LoadingItemInflater() {
        // The arity, owner class, name and signature describe the referenced inflate function for
        // Kotlin reflection and toString; invoke does not use them.
        super(3, LinearActionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemLoadingBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching so the inflated root itself is returned; attaching happens
        // separately, and only when the third argument is true.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Remembers which view was looked up last, for the error message
        int missingId = R.id.btnRetry;
        // Lookups run in the order btnRetry, lblState, progress, and missingId is advanced before
        // each later lookup. For example, if btnRetry and lblState are found but progress is not,
        // the message names progress.
        MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnRetry);
        if (btnRetry != null) {
            missingId = R.id.lblState;
            MaterialTextView lblState = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.lblState);
            if (lblState != null) {
                missingId = R.id.progress;
                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress);
                if (progress != null) {
                    return new LinearActionBinding((LinearLayout) root, btnRetry, lblState, progress);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
