package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldarex.ui.FragShop;

/**
 * Refreshes the shop on swipe.
 */
public final class ShopRefreshListener implements SwipeRefreshLayout.h_2 {
    public final FragShop fragment;

    /**
     * Only asks the feed view model to refresh; the spinner is not touched here.
     */
    @Override
    public final void f() {
        this.fragment.feedViewModel.refresh();
    }

    public ShopRefreshListener(FragShop fragShop) {
        this.fragment = fragShop;
    }
}
