/*
 * Gives typed access to frag_profile: a NestedScrollView holding four FullChipView items, a
 * profile header, five section headers, a horizontal chip scroller, five RecyclerViews and a
 * trophy teaser card. inflate builds the layout and calls bind, which finds each child by id in a
 * fixed order. For the header and the teaser, bind hands the found view to
 * ProfileHeaderBinding.bind and HighlightCardBinding.bind, so those sub-bindings check their own
 * children. Most views are stored under a generic name and again under a profile-screen name, so
 * header and banner, or rvStories and listOne, are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;
import com.teldarex.ui.view.FullChipView;
import com.teldarex.ui.view.SectionHeaderView;

public final class HomeScreenBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FullChipView chipOne;

    @NonNull
    public final FullChipView chipTwo;

    @NonNull
    public final FullChipView chipThree;

    @NonNull
    public final FullChipView chipFour;

    /**
     * A nested binding for the header include rather than a view; its own children are reached
     * through it.
     */
    @NonNull
    public final ProfileHeaderBinding banner;

    @NonNull
    public final SectionHeaderView headerRecent;

    @NonNull
    public final SectionHeaderView headerPopular;

    @NonNull
    public final SectionHeaderView headerTrending;

    /**
     * headerNew and headerFeatured are stored only under these names and have no profile-screen
     * alias.
     */
    @NonNull
    public final SectionHeaderView headerNew;

    @NonNull
    public final SectionHeaderView headerFeatured;

    /**
     * Has no second name, unlike the lists and chips.
     */
    @NonNull
    public final HorizontalScrollView chipScroll;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final RecyclerView listFour;

    @NonNull
    public final RecyclerView listFive;

    /**
     * A nested card binding built from the teaser include's root, also reachable as trophyTeaser.
     */
    @NonNull
    public final HighlightCardBinding highlight;

    // The names the profile screen uses for the views of frag_profile.
    @NonNull
    public final ProfileHeaderBinding header;

    @NonNull
    public final FullChipView itemPrimaryBoosts;

    @NonNull
    public final FullChipView itemSecondaryBoosts;

    @NonNull
    public final FullChipView itemTertiaryBoosts;

    @NonNull
    public final FullChipView itemBalance;

    @NonNull
    public final SectionHeaderView lblFavoritesHead;

    @NonNull
    public final SectionHeaderView lblFollowersHead;

    @NonNull
    public final SectionHeaderView lblFollowsHead;

    @NonNull
    public final RecyclerView rvStories;

    @NonNull
    public final RecyclerView rvFavourites;

    @NonNull
    public final RecyclerView rvFollowers;

    @NonNull
    public final RecyclerView rvFollows;

    @NonNull
    public final RecyclerView rvTrophies;

    @NonNull
    public final HighlightCardBinding trophyTeaser;

    /**
     * A long positional constructor. bind passes itemPrimaryBoosts through itemBalance into
     * chipOne through chipFour, the three profile section headers into headerRecent, headerPopular
     * and headerTrending, and rvStories through rvTrophies into listOne through listFive. As a
     * result the profile-name fields end up matching their own lookups.
     */
    public HomeScreenBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final FullChipView chipOne,
            @NonNull final FullChipView chipTwo,
            @NonNull final FullChipView chipThree,
            @NonNull final FullChipView chipFour,
            @NonNull final ProfileHeaderBinding banner,
            @NonNull final SectionHeaderView headerRecent,
            @NonNull final SectionHeaderView headerPopular,
            @NonNull final SectionHeaderView headerTrending,
            @NonNull final SectionHeaderView headerNew,
            @NonNull final SectionHeaderView headerFeatured,
            @NonNull final HorizontalScrollView chipScroll,
            @NonNull final RecyclerView listOne,
            @NonNull final RecyclerView listTwo,
            @NonNull final RecyclerView listThree,
            @NonNull final RecyclerView listFour,
            @NonNull final RecyclerView listFive,
            @NonNull final NestedScrollView container,
            @NonNull final HighlightCardBinding highlight
    ) {
        this.rootView = rootView;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.banner = banner;
        this.headerRecent = headerRecent;
        this.headerPopular = headerPopular;
        this.headerTrending = headerTrending;
        this.headerNew = headerNew;
        this.headerFeatured = headerFeatured;
        this.chipScroll = chipScroll;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.highlight = highlight;
        this.header = banner;
        this.itemPrimaryBoosts = chipOne;
        this.itemSecondaryBoosts = chipTwo;
        this.itemTertiaryBoosts = chipThree;
        this.itemBalance = chipFour;
        // lblFavoritesHead, lblFollowersHead and lblFollowsHead are the views that bind found
        // under the ids headerRecent, headerPopular and headerTrending.
        this.lblFavoritesHead = headerRecent;
        this.lblFollowersHead = headerPopular;
        this.lblFollowsHead = headerTrending;
        // rvStories through rvTrophies alias listOne through listFive. bind fills those from
        // lookups of the same profile ids, so each rv field holds the view with its own id.
        this.rvStories = listOne;
        this.rvFavourites = listTwo;
        this.rvFollowers = listThree;
        this.rvFollows = listFour;
        this.rvTrophies = listFive;
        this.trophyTeaser = highlight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent: the root is inflated detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent's LayoutParams can still be applied while the
        // flag below controls attachment.
        View root = inflater.inflate(R.layout.frag_profile, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_profile below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup under way; the throw after the block reads it.
        int id;
        missingId:
        {
            id = R.id.itemPrimaryBoosts;
            FullChipView itemPrimaryBoosts = ViewBindings.findChildViewById(rootView, id);
            if (itemPrimaryBoosts == null) {
                break missingId;
            }
            id = R.id.itemSecondaryBoosts;
            FullChipView itemSecondaryBoosts = ViewBindings.findChildViewById(rootView, id);
            if (itemSecondaryBoosts == null) {
                break missingId;
            }
            id = R.id.itemTertiaryBoosts;
            FullChipView itemTertiaryBoosts = ViewBindings.findChildViewById(rootView, id);
            if (itemTertiaryBoosts == null) {
                break missingId;
            }
            id = R.id.itemBalance;
            FullChipView itemBalance = ViewBindings.findChildViewById(rootView, id);
            if (itemBalance == null) {
                break missingId;
            }
            // The header is an included layout. This lookup returns the include's root view, and
            // ProfileHeaderBinding.bind then checks that view's own children.
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Whatever ProfileHeaderBinding.bind does on a missing child happens here, before the
            // later lookups run. id is still R.id.header at this point.
            ProfileHeaderBinding header = ProfileHeaderBinding.bind(headerView);
            id = R.id.headerRecent;
            SectionHeaderView headerRecent = ViewBindings.findChildViewById(rootView, id);
            if (headerRecent == null) {
                break missingId;
            }
            id = R.id.headerPopular;
            SectionHeaderView headerPopular = ViewBindings.findChildViewById(rootView, id);
            if (headerPopular == null) {
                break missingId;
            }
            id = R.id.headerTrending;
            SectionHeaderView headerTrending = ViewBindings.findChildViewById(rootView, id);
            if (headerTrending == null) {
                break missingId;
            }
            id = R.id.headerNew;
            SectionHeaderView headerNew = ViewBindings.findChildViewById(rootView, id);
            if (headerNew == null) {
                break missingId;
            }
            id = R.id.headerFeatured;
            SectionHeaderView headerFeatured = ViewBindings.findChildViewById(rootView, id);
            if (headerFeatured == null) {
                break missingId;
            }
            // chipScroll is looked up and checked like the rest, so the layout must contain it
            // even though no alias refers to it.
            id = R.id.chipScroll;
            HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
            if (chipScroll == null) {
                break missingId;
            }
            id = R.id.rvStories;
            RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
            if (rvStories == null) {
                break missingId;
            }
            id = R.id.rvFavourites;
            RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
            if (rvFavourites == null) {
                break missingId;
            }
            id = R.id.rvFollowers;
            RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (rvFollowers == null) {
                break missingId;
            }
            id = R.id.rvFollows;
            RecyclerView rvFollows = ViewBindings.findChildViewById(rootView, id);
            if (rvFollows == null) {
                break missingId;
            }
            id = R.id.rvTrophies;
            RecyclerView rvTrophies = ViewBindings.findChildViewById(rootView, id);
            if (rvTrophies == null) {
                break missingId;
            }
            // Follows the same two-step pattern as the header. The include's root is found by id,
            // and HighlightCardBinding.bind then looks inside it for ivHighlightIcon,
            // progressHighlightIcon, tvHighlightLabel and tvHighlightTitle. If one is absent, that
            // method throws its own NullPointerException.
            id = R.id.trophyTeaser;
            View trophyTeaserView = ViewBindings.findChildViewById(rootView, id);
            if (trophyTeaserView == null) {
                break missingId;
            }
            HighlightCardBinding trophyTeaser = HighlightCardBinding.bind(trophyTeaserView);
            // One root cast fills both the rootView and the container arguments. A root that is
            // not a NestedScrollView throws ClassCastException here, after every lookup and
            // sub-binding has succeeded.
            return new HomeScreenBinding((NestedScrollView) rootView, itemPrimaryBoosts, itemSecondaryBoosts,
                    itemTertiaryBoosts, itemBalance, header, headerRecent, headerPopular, headerTrending,
                    headerNew, headerFeatured, chipScroll, rvStories, rvFavourites, rvFollowers, rvFollows,
                    rvTrophies, (NestedScrollView) rootView, trophyTeaser);
        }
        // Worked case: with all four chips and the header found but headerRecent missing, id
        // equals R.id.headerRecent and the message names it. By then the header sub-binding has
        // already run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
