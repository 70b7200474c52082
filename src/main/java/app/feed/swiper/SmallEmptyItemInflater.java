package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import app.ui.binding.CardTextBinding;
import y4.mh0;

/**
 * Inflates item_small_empty into a CardTextBinding. The root must be a MaterialCardView containing
 * a label view.
 */
public final class SmallEmptyItemInflater extends u8.i_2 implements t8.q {
    public static final SmallEmptyItemInflater INSTANCE = new SmallEmptyItemInflater();
    public SmallEmptyItemInflater() {
        super(3, CardTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemSmallEmptyBinding;", 0);
    }

    @Override
    public Object z(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        u8.j.e(inflater, "p0");
        // Inflated unattached, so root is the card itself. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.item_small_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MaterialTextView label = (MaterialTextView) mh0.a(root, R.id.label);
        // A missing label fails at once, and the message carries the id's resource name.
        if (label == null) {
            String resourceName = root.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardTextBinding((MaterialCardView) root, label);
    }
}
