/*
 * Builds the view binding for a text story item: it inflates item_story_text, optionally attaches
 * it to the parent, finds the six required children and wraps them with the root in an
 * ItemStoryTextBinding. The single shared INSTANCE can be passed wherever a three-argument inflate
 * function is expected, and a missing child ends in an exception naming it.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import app.ui.binding.AvatarCardBinding;
import databinding.ItemStoryTextBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ItemStoryTextBinding.inflate(LayoutInflater, ViewGroup, boolean)
public final class StoryTextBindingFactory extends FunctionReferenceImpl implements Function3 {

    public static final StoryTextBindingFactory INSTANCE = new StoryTextBindingFactory();

    public StoryTextBindingFactory() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced inflate
        // function to Kotlin's function-reference support.
        super(3, ItemStoryTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemStoryTextBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument says whether to attach the new view to the parent.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the item root itself, which the lookups below
        // need; with attachToRoot true the parent would be returned instead, so attaching is done
        // by hand afterwards.
        View inflate = layoutInflater.inflate((int) R.layout.item_story_text, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being looked up, so when a lookup fails it names the first missing child,
        // such as tvDateTime when the four views before it exist.
        int i = R.id.btnBookmark;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, (int) R.id.btnBookmark);
        if (appCompatImageButton != null) {
            i = R.id.btnOptions;
            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, (int) R.id.btnOptions);
            if (appCompatImageButton2 != null) {
                i = R.id.divider;
                View findChildViewById = ViewBindings.findChildViewById(inflate, (int) R.id.divider);
                if (findChildViewById != null) {
                    i = R.id.profileCard;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, (int) R.id.profileCard);
                    if (findChildViewById2 != null) {
                        // The profile card child is bound through AvatarCardBinding rather than
                        // kept as a plain view.
                        AvatarCardBinding bind = AvatarCardBinding.bind(findChildViewById2);
                        i = R.id.tvDateTime;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tvDateTime);
                        if (materialTextView != null) {
                            i = R.id.tvText;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tvText);
                            if (materialTextView2 != null) {
                                return new ItemStoryTextBinding((ConstraintLayout) inflate, appCompatImageButton, appCompatImageButton2, findChildViewById, bind, materialTextView, materialTextView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
