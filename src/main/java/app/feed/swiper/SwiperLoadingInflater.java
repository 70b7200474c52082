/*
 * Inflates the swiper loading layout and binds its retry button, loading label and progress
 * indicator into a FrameProgressBinding. It is offered through INSTANCE as a three-argument
 * inflate function. The views are looked up in a fixed order, and the first one missing aborts
 * with a NullPointerException naming it.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import app.ui.binding.FrameProgressBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Function reference to ItemSwiperLoadingBinding::inflate
public final class SwiperLoadingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SwiperLoadingInflater INSTANCE = new SwiperLoadingInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached so the root itself is returned. It is added to the parent only when
        // requested, so a null parent is valid only when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_swiper_loading, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is moved forward before each lookup. For example, with the button and label present
        // but no progress indicator, the error names R.id.progress.
        int id = R.id.btnRetry;
        MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
        if (btnRetry != null) {
            id = R.id.lblLoading;
            MaterialTextView lblLoading = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.lblLoading);
            if (lblLoading != null) {
                id = R.id.progress;
                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView,
                        R.id.progress);
                if (progress != null) {
                    // The layout's root must be a FrameLayout, or this cast throws a
                    // ClassCastException.
                    return new FrameProgressBinding((FrameLayout) rootView, btnRetry, lblLoading, progress);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SwiperLoadingInflater() {
        // Metadata for FunctionReferenceImpl: arity 3, owner class, method name and JVM signature.
        // invoke does not read it.
        super(3, FrameProgressBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemSwiperLoadingBinding;",
                0);
    }
}
