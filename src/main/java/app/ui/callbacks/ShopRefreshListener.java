package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldarex.ui.FragShop;

/**
 * Refreshes the shop on swipe.
 */
public final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragShop fragment;

    /**
     * Only asks the feed view model to refresh; the spinner is not touched here.
     */
    @Override
    public final void onRefresh() {
        new ShopRefreshAction(this.fragment).invoke();
    }

    public ShopRefreshListener(FragShop fragShop) {
        this.fragment = fragShop;
    }
}
