/*
 * Gives typed access to dlg_iap: a MaterialCardView holding an action button, an icon, a title, a
 * circular progress indicator, a NestedScrollView, and subtitle and caption texts. inflate builds
 * the layout and passes its root to bind. bind finds the seven children by id in a fixed order and
 * throws a NullPointerException naming the first one absent. The constructor stores the views
 * under generic names, so btnAction becomes button and tvTitle becomes title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

public final class ProgressCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView caption;

    /**
     * Arguments are positional. The three MaterialTextView slots, title, subtitle and caption,
     * take tvTitle, tvSubtitle and tvCaption from bind in that order, so swapping them compiles
     * but puts the texts in the wrong fields.
     */
    public ProgressCardBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialButton button, @NonNull final AppCompatImageView icon, @NonNull final MaterialTextView title, @NonNull final CircularProgressIndicator progress, @NonNull final NestedScrollView container, @NonNull final MaterialTextView subtitle, @NonNull final MaterialTextView caption) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here. The addView below does the attaching, and only
        // when the flag is true.
        View root = inflater.inflate(R.layout.dlg_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of dlg_iap below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // Holds the id last tried. For instance, when scrollView is missing, id equals
        // R.id.scrollView at the throw.
        int id;
        missingId:
        {
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The scroll view is a required child, and its absence stops binding here.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvCaption;
            MaterialTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }
            // The root becomes a MaterialCardView by cast, while the scroll view found by id is
            // passed as a separate argument.
            return new ProgressCardBinding((MaterialCardView) rootView, btnAction, icon, tvTitle, progress,
                    scrollView, tvSubtitle, tvCaption);
        }
        // getResourceName resolves the failed id through the root's Resources and gives a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
