/*
 * Inflates the end-of-swiper layout and binds its end button and label into a
 * ConstraintButtonBinding. It is offered through INSTANCE as the three-argument inflate function
 * SwiperEndAdapter uses. The children are looked up in order, and the first one missing aborts
 * with a NullPointerException naming it.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import app.ui.binding.ConstraintButtonBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Function reference to ItemSwiperEndBinding::inflate
public final class SwiperEndInflater extends FunctionReferenceImpl implements Function3 {
    public static final SwiperEndInflater INSTANCE = new SwiperEndInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached so the returned root is the layout itself. It is attached only when
        // asked, and a null parent is usable only when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_swiper_end, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id follows the lookup in progress, so a layout that has btnEnd but lacks lblEnd reports
        // R.id.lblEnd.
        int id = R.id.btnEnd;
        MaterialButton btnEnd = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnEnd);
        if (btnEnd != null) {
            id = R.id.lblEnd;
            MaterialTextView lblEnd = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.lblEnd);
            if (lblEnd != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed.
                return new ConstraintButtonBinding((ConstraintLayout) rootView, btnEnd, lblEnd);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SwiperEndInflater() {
        // Metadata for FunctionReferenceImpl: arity 3, owner class, method name and JVM signature.
        // invoke ignores it.
        super(3, ConstraintButtonBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemSwiperEndBinding;",
                0);
    }
}
