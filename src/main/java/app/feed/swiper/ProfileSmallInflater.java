/*
 * Inflates the small profile card layout and wraps it in an ItemProfileSmallBinding, offered
 * through the shared INSTANCE as a three-argument function of inflater, parent and attach flag.
 * invoke inflates the layout detached and adds the root to the parent only on request. It then
 * looks up five required children in a fixed order, and the first one missing stops the lookup and
 * is named in the thrown exception.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.databinding.ItemProfileSmallBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Function reference to ItemProfileSmallBinding::inflate
public final class ProfileSmallInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileSmallInflater INSTANCE = new ProfileSmallInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // Unboxing throws a NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the card itself rather than the parent, which
        // the MaterialCardView cast below relies on. The parent may be null only when
        // attachToParent is false, because addView is called on it otherwise.
        View rootView = inflater.inflate(R.layout.item_profile_small, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the view being searched for, so a failed lookup reports that exact view.
        // For example, if avatar, star and verified icons are found but the progress indicator is
        // not, id is left at R.id.progress.
        int id = R.id.ivAvatar;
        ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        if (ivAvatar != null) {
            id = R.id.ivStar;
            AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStar);
            if (ivStar != null) {
                id = R.id.ivVerified;
                AppCompatImageView ivVerified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVerified);
                if (ivVerified != null) {
                    id = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView,
                            R.id.progress);
                    if (progress != null) {
                        id = R.id.tvName;
                        MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            // The layout's root must be a MaterialCardView, or this cast throws a
                            // ClassCastException.
                            return new ItemProfileSmallBinding((MaterialCardView) rootView, ivAvatar, ivStar,
                                    ivVerified, progress, tvName);
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ProfileSmallInflater() {
        // These arguments are metadata for FunctionReferenceImpl: arity 3, owner class, method
        // name and JVM signature. invoke does not read them.
        super(3, ItemProfileSmallBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemProfileSmallBinding;",
                0);
    }
}
