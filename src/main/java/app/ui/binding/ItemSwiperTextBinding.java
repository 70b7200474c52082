/*
 * Binds one text card of the swipe stack. The class inflates or wraps the layout, finds each
 * required child by id and stores them as final fields, building a nested AvatarCardBinding for
 * the included author card. bind walks ten lookups in a fixed order and throws on the first
 * missing one. The constructor then stores the views and also points two alias fields at two of
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of item_swiper_text: a story card of the swipe stack with the author card, the text,
 * the three rating buttons, the reading progress and the overlay faded in while swiping.
 */
public final class ItemSwiperTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageButton btnBookmark;

    @NonNull
    public final MaterialButton btnFake;

    @NonNull
    public final MaterialButton btnHype;

    @NonNull
    public final AppCompatImageButton btnOptions;

    @NonNull
    public final MaterialButton btnTrue;

    @NonNull
    public final MaterialTextView lblRate;

    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * The author card is a nested binding, so its own views are reached through profile rather
     * than as fields of this class.
     */
    @NonNull
    public final AvatarCardBinding profile;

    @NonNull
    public final MaterialTextView swipeOverlay;

    @NonNull
    public final MaterialTextView tvText;

    /**
     * The names the start screen's swipe fade reads: while a card is dragged its story text
     * (list) fades out and the overlay with the vote the drag would give (header) fades in.
     */
    @NonNull
    public final MaterialTextView list;

    @NonNull
    public final MaterialTextView header;

    /**
     * All eleven views are stored as given; the constructor neither searches for them nor checks
     * them.
     */
    public ItemSwiperTextBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageButton btnBookmark,
            @NonNull MaterialButton btnFake,
            @NonNull MaterialButton btnHype,
            @NonNull AppCompatImageButton btnOptions,
            @NonNull MaterialButton btnTrue,
            @NonNull MaterialTextView lblRate,
            @NonNull LinearProgressIndicator progress,
            @NonNull AvatarCardBinding profile,
            @NonNull MaterialTextView swipeOverlay,
            @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.btnBookmark = btnBookmark;
        this.btnFake = btnFake;
        this.btnHype = btnHype;
        this.btnOptions = btnOptions;
        this.btnTrue = btnTrue;
        this.lblRate = lblRate;
        this.progress = progress;
        this.profile = profile;
        this.swipeOverlay = swipeOverlay;
        this.tvText = tvText;
        // list and header are the same objects as tvText and swipeOverlay, not copies, so fading
        // one name fades the other. bind looks up no separate view for either of them.
        this.list = tvText;
        this.header = swipeOverlay;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwiperTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwiperTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflation so the inflater returns the card root, which
        // bind casts to MaterialCardView. The parent still lends its layout parameters. Passing
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_swiper_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_swiper_text below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemSwiperTextBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the end of this block means every lookup succeeded. Any null breaks out with id
        // naming the missing view. For example, a layout without btnHype stops after btnFake and
        // reports btnHype.
        missingId:
        {
            id = R.id.btnBookmark;
            AppCompatImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmark == null) {
                break missingId;
            }
            id = R.id.btnFake;
            MaterialButton btnFake = ViewBindings.findChildViewById(rootView, id);
            if (btnFake == null) {
                break missingId;
            }
            id = R.id.btnHype;
            MaterialButton btnHype = ViewBindings.findChildViewById(rootView, id);
            if (btnHype == null) {
                break missingId;
            }
            id = R.id.btnOptions;
            AppCompatImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnOptions == null) {
                break missingId;
            }
            id = R.id.btnTrue;
            MaterialButton btnTrue = ViewBindings.findChildViewById(rootView, id);
            if (btnTrue == null) {
                break missingId;
            }
            id = R.id.lblRate;
            MaterialTextView lblRate = ViewBindings.findChildViewById(rootView, id);
            if (lblRate == null) {
                break missingId;
            }
            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.profile;
            // The author card is found as a plain View and handed to AvatarCardBinding.bind, which
            // binds the included card's own children. This happens before swipeOverlay and tvText
            // are checked, so anything that call throws comes before a missing swipeOverlay or
            // tvText is reported.
            View profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }
            AvatarCardBinding profile = AvatarCardBinding.bind(profileView);
            id = R.id.swipeOverlay;
            MaterialTextView swipeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (swipeOverlay == null) {
                break missingId;
            }
            id = R.id.tvText;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            return new ItemSwiperTextBinding((MaterialCardView) rootView, btnBookmark, btnFake, btnHype,
                    btnOptions, btnTrue, lblRate, progress, profile, swipeOverlay, tvText);
        }
        // The full resource name lets a crash log show which of the ten ids is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
