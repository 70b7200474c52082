/*
 * Inflates the small story card and binds its date and text views into a CardTwoTextBinding. It is
 * offered through INSTANCE as the three-argument inflate function that StoryAdapter uses to create
 * holders. The two children are looked up in order, and the first one missing aborts with a
 * NullPointerException naming it.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import app.ui.binding.CardTwoTextBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Function reference to ItemStorySmallBinding::inflate
public final class StorySmallInflater extends FunctionReferenceImpl implements Function3 {
    public static final StorySmallInflater INSTANCE = new StorySmallInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached so the returned root is the card itself. It is added to the parent
        // only when asked, so a null parent is valid only when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_story_small, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id tracks the current lookup. If tvDate is found but tvText is not, the message names
        // R.id.tvText.
        int id = R.id.tvDate;
        MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
        if (tvDate != null) {
            id = R.id.tvText;
            MaterialTextView tvText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvText);
            if (tvText != null) {
                // Requires the layout's root to be a MaterialCardView, otherwise the cast throws.
                return new CardTwoTextBinding((MaterialCardView) rootView, tvDate, tvText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StorySmallInflater() {
        // Metadata for FunctionReferenceImpl: arity 3, owner class, method name and JVM signature.
        // invoke does not use it.
        super(3, CardTwoTextBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemStorySmallBinding;",
                0);
    }
}
