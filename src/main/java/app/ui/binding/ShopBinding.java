/*
 * Holds typed references to the shop screen's views, so callers do not look them up by id again.
 * inflate builds the view tree from frag_shop without attaching it, adds it to a parent only when
 * asked, and hands it to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The constructor stores every view
 * under its layout name. It stores four text views again under a second name, so both names point
 * at the same objects and text set through one shows through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.IapItemView;

/**
 * Binding of frag_shop (FragShop, which calls it FragShopBinding). The root is also swipeRefresh.
 * The callbacks read the balance and boost counts as tvBalance and tv*Boosts.
 */
public final class ShopBinding implements ViewBinding {

    /**
     * The outermost view of frag_shop, which the caller places in the fragment. getRoot returns
     * it.
     */
    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final IapItemView iapBoostCount100;

    @NonNull
    public final IapItemView iapBoostStories;

    @NonNull
    public final IapItemView iapBoostTimed30;

    @NonNull
    public final IapItemView iapCoins10k;

    @NonNull
    public final IapItemView iapSubPro;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvCoinShop;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView tvCoinCount;

    @NonNull
    public final MaterialTextView tvCountedBoostCount;

    @NonNull
    public final MaterialTextView tvStoryBoostCount;

    @NonNull
    public final MaterialTextView tvTimedBoostCount;

    /**
     * The same object as tvCoinCount, so writes through either name go to one view and the last
     * write wins.
     */
    @NonNull
    public final MaterialTextView tvBalance;

    /**
     * The same view as tvCountedBoostCount. It pairs with AssetCounts.primaryBoosts, the first
     * count in that object's order.
     */
    @NonNull
    public final MaterialTextView tvPrimaryBoosts;

    /**
     * The same view as tvTimedBoostCount, not tvStoryBoostCount. Secondary follows AssetCounts,
     * whose second count is the XP boosts by time.
     */
    @NonNull
    public final MaterialTextView tvSecondaryBoosts;

    /**
     * The same view as tvStoryBoostCount, matching AssetCounts.tertiaryBoosts.
     */
    @NonNull
    public final MaterialTextView tvTertiaryBoosts;

    /**
     * Takes the thirteen layout views. The four alias fields are not parameters; they are derived
     * from these views below, so a caller cannot point them at other views.
     */
    public ShopBinding(
            @NonNull SwipeRefreshLayout root,
            @NonNull IapItemView iapBoostCount100,
            @NonNull IapItemView iapBoostStories,
            @NonNull IapItemView iapBoostTimed30,
            @NonNull IapItemView iapCoins10k,
            @NonNull IapItemView iapSubPro,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView rvCoinShop,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialTextView tvCoinCount,
            @NonNull MaterialTextView tvCountedBoostCount,
            @NonNull MaterialTextView tvStoryBoostCount,
            @NonNull MaterialTextView tvTimedBoostCount) {
        this.root = root;
        this.iapBoostCount100 = iapBoostCount100;
        this.iapBoostStories = iapBoostStories;
        this.iapBoostTimed30 = iapBoostTimed30;
        this.iapCoins10k = iapCoins10k;
        this.iapSubPro = iapSubPro;
        this.swipeRefresh = swipeRefresh;
        this.rvCoinShop = rvCoinShop;
        this.scrollView = scrollView;
        this.tvCoinCount = tvCoinCount;
        this.tvCountedBoostCount = tvCountedBoostCount;
        this.tvStoryBoostCount = tvStoryBoostCount;
        this.tvTimedBoostCount = tvTimedBoostCount;
        // The aliases are final, so they must be assigned here. The mapping is balance to coins,
        // primary to counted, secondary to timed and tertiary to story.
        this.tvBalance = tvCoinCount;
        this.tvPrimaryBoosts = tvCountedBoostCount;
        this.tvSecondaryBoosts = tvTimedBoostCount;
        this.tvTertiaryBoosts = tvStoryBoostCount;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and the view is left
     * unattached for the caller to add.
     */
    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root rather than the
        // parent, while the parent still supplies layout params. When attachToParent is true,
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_shop below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ShopBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        missingId:
        {
            // Each lookup sets id before searching. The checks run in this fixed order, so if
            // several views are missing the message names the earliest one; iapBoostCount100 is
            // reported before any other.
            id = R.id.iapBoostCount100;
            IapItemView iapBoostCount100 = ViewBindings.findChildViewById(rootView, id);
            if (iapBoostCount100 == null) {
                break missingId;
            }
            id = R.id.iapBoostStories;
            IapItemView iapBoostStories = ViewBindings.findChildViewById(rootView, id);
            if (iapBoostStories == null) {
                break missingId;
            }
            id = R.id.iapBoostTimed30;
            IapItemView iapBoostTimed30 = ViewBindings.findChildViewById(rootView, id);
            if (iapBoostTimed30 == null) {
                break missingId;
            }
            id = R.id.iapCoins10k;
            IapItemView iapCoins10k = ViewBindings.findChildViewById(rootView, id);
            if (iapCoins10k == null) {
                break missingId;
            }
            id = R.id.iapSubPro;
            IapItemView iapSubPro = ViewBindings.findChildViewById(rootView, id);
            if (iapSubPro == null) {
                break missingId;
            }
            id = R.id.rvCoinShop;
            RecyclerView rvCoinShop = ViewBindings.findChildViewById(rootView, id);
            if (rvCoinShop == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvCoinCount;
            MaterialTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }
            id = R.id.tvCountedBoostCount;
            MaterialTextView tvCountedBoostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCountedBoostCount == null) {
                break missingId;
            }
            id = R.id.tvStoryBoostCount;
            MaterialTextView tvStoryBoostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryBoostCount == null) {
                break missingId;
            }
            id = R.id.tvTimedBoostCount;
            MaterialTextView tvTimedBoostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTimedBoostCount == null) {
                break missingId;
            }
            // Reached only when all eleven child lookups succeed. The cast throws
            // ClassCastException if frag_shop's root is not a SwipeRefreshLayout.
            return new ShopBinding((SwipeRefreshLayout) rootView, iapBoostCount100, iapBoostStories,
                    iapBoostTimed30, iapCoins10k, iapSubPro, (SwipeRefreshLayout) rootView, rvCoinShop,
                    scrollView, tvCoinCount, tvCountedBoostCount, tvStoryBoostCount, tvTimedBoostCount);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message
        // identifies the view rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
