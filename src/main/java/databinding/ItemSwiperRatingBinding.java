/*
 * Holds typed references to the views of one inflated rating card. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up every required child by id, wraps the
 * profile child in its own binding and passes everything to the constructor; the first id not
 * found stops the lookups and is reported instead. The constructor stores several views under two
 * names each, and both names point at the same view object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AvatarCardBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.LabelProgressView;

/**
 * Binding of item_swiper_rating: the result card of a rated story with the author, the rewards and
 * the three vote shares. StoryRatingAdapter reads the rewards as coins and xp and the shares as
 * upVote-, downVote- and hypeProgress.
 */
public final class ItemSwiperRatingBinding implements ViewBinding {

    /**
     * The layout's outer FrameLayout that bind received; bind casts the given root to this type
     * only after every child lookup has succeeded.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton btnBookmark;

    @NonNull
    public final ImageButton btnOptions;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView lblRate;

    @NonNull
    public final MaterialTextView lblRating;

    @NonNull
    public final LabelProgressView prgFake;

    @NonNull
    public final LabelProgressView prgHyped;

    @NonNull
    public final LabelProgressView prgTrue;

    /**
     * Not a view but the binding of the profile child, built by AvatarCardBinding.bind from the
     * view whose id is profile.
     */
    @NonNull
    public final AvatarCardBinding profile;

    @NonNull
    public final MaterialTextView tvCoins;

    @NonNull
    public final MaterialTextView tvXP;

    /**
     * Same object as btnBookmark, just as optionsButton is btnOptions, coins is tvCoins and xp is
     * tvXP; the constructor assigns each pair from one parameter.
     */
    @NonNull
    public final ImageButton bookmarkButton;

    @NonNull
    public final ImageButton optionsButton;

    @NonNull
    public final MaterialTextView coins;

    @NonNull
    public final MaterialTextView xp;

    /**
     * Vote aliases: upVoteProgress is prgTrue, downVoteProgress is prgFake and hypeProgress is
     * prgHyped, so setting progress through either name changes the one shared view.
     */
    @NonNull
    public final LabelProgressView upVoteProgress;

    @NonNull
    public final LabelProgressView downVoteProgress;

    @NonNull
    public final LabelProgressView hypeProgress;

    public ItemSwiperRatingBinding(
            @NonNull FrameLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ImageButton btnBookmark,
            @NonNull ImageButton btnOptions,
            @NonNull MaterialCardView card,
            @NonNull View divider,
            @NonNull MaterialTextView lblRate,
            @NonNull MaterialTextView lblRating,
            @NonNull LabelProgressView prgFake,
            @NonNull LabelProgressView prgHyped,
            @NonNull LabelProgressView prgTrue,
            @NonNull AvatarCardBinding profile,
            @NonNull MaterialTextView tvCoins,
            @NonNull MaterialTextView tvXP) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnBookmark = btnBookmark;
        this.btnOptions = btnOptions;
        this.card = card;
        this.divider = divider;
        this.lblRate = lblRate;
        this.lblRating = lblRating;
        this.prgFake = prgFake;
        this.prgHyped = prgHyped;
        this.prgTrue = prgTrue;
        this.profile = profile;
        this.tvCoins = tvCoins;
        this.tvXP = tvXP;
        // The alias fields are filled from the layout-named parameters rather than passed
        // separately, so they can never point at different views.
        this.bookmarkButton = btnBookmark;
        this.optionsButton = btnOptions;
        this.coins = tvCoins;
        this.xp = tvXP;
        this.upVoteProgress = prgTrue;
        this.downVoteProgress = prgFake;
        this.hypeProgress = prgHyped;
    }

    /**
     * Returns the card's outer FrameLayout, the view that callers place in a parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwiperRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwiperRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the layout's own root comes back rather than
        // the parent; attaching is then done by hand. A true attachToParent with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_swiper_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_swiper_rating below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemSwiperRatingBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so after a break the message names the one
        // that was missing. The labelled block lets every failed lookup jump to the same error
        // path.
        int id;
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.btnBookmark;
            ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmark == null) {
                break missingId;
            }
            id = R.id.btnOptions;
            ImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnOptions == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.lblRate;
            MaterialTextView lblRate = ViewBindings.findChildViewById(rootView, id);
            if (lblRate == null) {
                break missingId;
            }
            id = R.id.lblRating;
            MaterialTextView lblRating = ViewBindings.findChildViewById(rootView, id);
            if (lblRating == null) {
                break missingId;
            }
            id = R.id.prgFake;
            LabelProgressView prgFake = ViewBindings.findChildViewById(rootView, id);
            if (prgFake == null) {
                break missingId;
            }
            id = R.id.prgHyped;
            LabelProgressView prgHyped = ViewBindings.findChildViewById(rootView, id);
            if (prgHyped == null) {
                break missingId;
            }
            id = R.id.prgTrue;
            LabelProgressView prgTrue = ViewBindings.findChildViewById(rootView, id);
            if (prgTrue == null) {
                break missingId;
            }
            id = R.id.profile;
            View profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }
            // The profile child gets its own binding here, before tvCoins and tvXP are looked up.
            AvatarCardBinding profile = AvatarCardBinding.bind(profileView);
            id = R.id.tvCoins;
            MaterialTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }
            id = R.id.tvXP;
            MaterialTextView tvXP = ViewBindings.findChildViewById(rootView, id);
            if (tvXP == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups found a view. The cast fails with
            // ClassCastException if the root passed to bind is not a FrameLayout.
            return new ItemSwiperRatingBinding((FrameLayout) rootView, barrier, btnBookmark, btnOptions, card,
                    divider, lblRate, lblRating, prgFake, prgHyped, prgTrue, profile, tvCoins, tvXP);
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // a name ending in id/tvXP when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
