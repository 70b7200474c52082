/*
 * Builds a CardTextBinding from the item_small_empty layout and serves as the three-argument
 * inflate function EmptyStateAdapter uses. It requires a label text view inside a card root.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import app.ui.binding.CardTextBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SmallEmptyItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final SmallEmptyItemInflater INSTANCE = new SmallEmptyItemInflater();
    public SmallEmptyItemInflater() {
        super(3, CardTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemSmallEmptyBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The root is inflated unattached and added to the parent only when the flag is true;
        // BindingViewHolder.create passes false.
        View root = inflater.inflate(R.layout.item_small_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.label);
        // A layout without the label view fails at once with a NullPointerException naming the
        // missing id.
        if (label == null) {
            String resourceName = root.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to MaterialCardView, so the layout's top element must be one.
        return new CardTextBinding((MaterialCardView) root, label);
    }
}
