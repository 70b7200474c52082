package adapter

import androidx.paging.LoadState
import app.feed.swiper.LoadStateAdapter
import shop.ShopHeaderCallback

/** The header row above the shop's coin packages. */
object CoinShopHeader {

    /**
     * Shows a row with a retry button while the coin packages could not be loaded; loading itself
     * shows in the shop's pull-to-refresh spinner.
     */
    class Adapter(onRetry: ShopHeaderCallback) : LoadStateAdapter(onRetry) {
        override fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Error
    }
}
