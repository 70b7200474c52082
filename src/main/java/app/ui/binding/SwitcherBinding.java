/*
 * Binds view_top_bar: a FrameLayout root with a back ImageButton, a title FrameLayout and a
 * TextSwitcher. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first missing one. The button and the switcher are also stored
 * as btnBack and tvTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;

public final class SwitcherBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The FrameLayout that bind finds under the id titleFrame.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextSwitcher switcher;

    // The names AcMain uses for the back button and the title of view_top_bar.
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextSwitcher tvTitle;

    public SwitcherBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageButton closeButton,
            @NonNull final FrameLayout content,
            @NonNull final TextSwitcher switcher
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.switcher = switcher;
        this.btnBack = closeButton;
        this.tvTitle = switcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds the views of view_top_bar below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SwitcherBinding bind(@NonNull View rootView) {
        // With btnBack present but titleFrame missing, id equals R.id.titleFrame when the block is
        // left.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.titleFrame;
            FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
            if (titleFrame == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            // tvTitle is looked up from rootView, not from titleFrame, so it may sit anywhere
            // below the root.
            TextSwitcher tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast to FrameLayout after all three lookups, so its type is checked only
            // once every child has been found.
            return new SwitcherBinding((FrameLayout) rootView, btnBack, titleFrame, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
