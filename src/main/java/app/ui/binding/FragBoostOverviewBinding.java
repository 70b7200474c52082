/*
 * Holds typed references to the boost overview screen inside a scrolling root. It covers a
 * boost-by-count card and a boost-by-time card, each with an icon, an action label and a title
 * text, plus story boost and coins cards with their texts. inflate inflates the layout unattached,
 * optionally adds it to the parent and passes the root to bind, which looks up twelve child views
 * and throws on the first one missing. The constructor stores each view under its layout name and
 * stores most of them again under a second name; both names share the same objects.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of frag_boost_overview (FragBoostOverview). BoostOverviewAssetsObserver reads it as
 * BoostOverviewBinding, through the count-, time-, story- and coins- fields.
 */
public final class FragBoostOverviewBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to NestedScrollView, so another root type fails
     * with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialCardView cardBoostByCount;

    @NonNull
    public final MaterialCardView cardBoostByTime;

    @NonNull
    public final MaterialCardView cardCoins;

    @NonNull
    public final MaterialCardView cardStoryBoost;

    @NonNull
    public final AppCompatImageView ivBoostByCount;

    @NonNull
    public final AppCompatImageView ivBoostByTime;

    @NonNull
    public final MaterialTextView lblBoostByCount;

    @NonNull
    public final MaterialTextView lblBoostByTime;

    /**
     * Not looked up by id: bind passes the root itself here, so scrollView and rootView are one
     * object.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView tvBoostByCount;

    @NonNull
    public final MaterialTextView tvBoostByTime;

    @NonNull
    public final MaterialTextView tvCoins;

    @NonNull
    public final MaterialTextView tvStoryBoost;

    /**
     * Same card as cardBoostByCount; each field from here to coinsTitle repeats a view stored
     * above.
     */
    @NonNull
    public final MaterialCardView countBoostCard;

    @NonNull
    public final MaterialCardView timeBoostCard;

    @NonNull
    public final AppCompatImageView countBoostIcon;

    @NonNull
    public final AppCompatImageView timeBoostIcon;

    /** The action label of the count boost card: start, active or go to shop. */
    @NonNull
    public final MaterialTextView countBoostButton;

    /** The action label of the time boost card: start, active or go to shop. */
    @NonNull
    public final MaterialTextView timeBoostButton;

    /**
     * Same view as tvBoostByCount; timeBoostTitle, storyBoostTitle and coinsTitle below likewise
     * reuse tvBoostByTime, tvStoryBoost and tvCoins.
     */
    @NonNull
    public final MaterialTextView countBoostTitle;

    @NonNull
    public final MaterialTextView timeBoostTitle;

    @NonNull
    public final MaterialTextView storyBoostTitle;

    @NonNull
    public final MaterialTextView coinsTitle;

    public FragBoostOverviewBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialCardView cardBoostByCount,
            @NonNull MaterialCardView cardBoostByTime,
            @NonNull MaterialCardView cardCoins,
            @NonNull MaterialCardView cardStoryBoost,
            @NonNull AppCompatImageView ivBoostByCount,
            @NonNull AppCompatImageView ivBoostByTime,
            @NonNull MaterialTextView lblBoostByCount,
            @NonNull MaterialTextView lblBoostByTime,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialTextView tvBoostByCount,
            @NonNull MaterialTextView tvBoostByTime,
            @NonNull MaterialTextView tvCoins,
            @NonNull MaterialTextView tvStoryBoost) {
        this.rootView = rootView;
        this.cardBoostByCount = cardBoostByCount;
        this.cardBoostByTime = cardBoostByTime;
        this.cardCoins = cardCoins;
        this.cardStoryBoost = cardStoryBoost;
        this.ivBoostByCount = ivBoostByCount;
        this.ivBoostByTime = ivBoostByTime;
        this.lblBoostByCount = lblBoostByCount;
        this.lblBoostByTime = lblBoostByTime;
        this.scrollView = scrollView;
        this.tvBoostByCount = tvBoostByCount;
        this.tvBoostByTime = tvBoostByTime;
        this.tvCoins = tvCoins;
        this.tvStoryBoost = tvStoryBoost;
        // Aliases only; cardCoins and cardStoryBoost get no second name, while the story and coins
        // texts do.
        this.countBoostCard = cardBoostByCount;
        this.timeBoostCard = cardBoostByTime;
        this.countBoostIcon = ivBoostByCount;
        this.timeBoostIcon = ivBoostByTime;
        this.countBoostButton = lblBoostByCount;
        this.timeBoostButton = lblBoostByTime;
        this.countBoostTitle = tvBoostByCount;
        this.timeBoostTitle = tvBoostByTime;
        this.storyBoostTitle = tvStoryBoost;
        this.coinsTitle = tvCoins;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragBoostOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragBoostOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind casts; parent,
        // when present, still provides layout params.
        View root = inflater.inflate(R.layout.frag_boost_overview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_boost_overview below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static FragBoostOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id set to the missing view, jumping past the
        // constructor to the exception.
        missingId:
        {
            id = R.id.cardBoostByCount;
            MaterialCardView cardBoostByCount = ViewBindings.findChildViewById(rootView, id);
            if (cardBoostByCount == null) {
                break missingId;
            }
            id = R.id.cardBoostByTime;
            MaterialCardView cardBoostByTime = ViewBindings.findChildViewById(rootView, id);
            if (cardBoostByTime == null) {
                break missingId;
            }
            id = R.id.cardCoins;
            MaterialCardView cardCoins = ViewBindings.findChildViewById(rootView, id);
            if (cardCoins == null) {
                break missingId;
            }
            id = R.id.cardStoryBoost;
            MaterialCardView cardStoryBoost = ViewBindings.findChildViewById(rootView, id);
            if (cardStoryBoost == null) {
                break missingId;
            }
            id = R.id.ivBoostByCount;
            AppCompatImageView ivBoostByCount = ViewBindings.findChildViewById(rootView, id);
            if (ivBoostByCount == null) {
                break missingId;
            }
            id = R.id.ivBoostByTime;
            AppCompatImageView ivBoostByTime = ViewBindings.findChildViewById(rootView, id);
            if (ivBoostByTime == null) {
                break missingId;
            }
            id = R.id.lblBoostByCount;
            MaterialTextView lblBoostByCount = ViewBindings.findChildViewById(rootView, id);
            if (lblBoostByCount == null) {
                break missingId;
            }
            id = R.id.lblBoostByTime;
            MaterialTextView lblBoostByTime = ViewBindings.findChildViewById(rootView, id);
            if (lblBoostByTime == null) {
                break missingId;
            }
            id = R.id.tvBoostByCount;
            MaterialTextView tvBoostByCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBoostByCount == null) {
                break missingId;
            }
            id = R.id.tvBoostByTime;
            MaterialTextView tvBoostByTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBoostByTime == null) {
                break missingId;
            }
            id = R.id.tvCoins;
            MaterialTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }
            id = R.id.tvStoryBoost;
            MaterialTextView tvStoryBoost = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryBoost == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as scrollView, and both are cast to
            // NestedScrollView.
            return new FragBoostOverviewBinding((NestedScrollView) rootView, cardBoostByCount,
                    cardBoostByTime, cardCoins, cardStoryBoost, ivBoostByCount, ivBoostByTime,
                    lblBoostByCount, lblBoostByTime, (NestedScrollView) rootView, tvBoostByCount,
                    tvBoostByTime, tvCoins, tvStoryBoost);
        }
        // Only the first missing id in lookup order is named, even if several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
