package shop

import adapter.CoinShopHeader
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.binding.ShopBinding

/**
 * Follows the coin packages' loading: the header gets the load state (a retry row on errors) and
 * the pull-to-refresh spinner turns while they load.
 */
class ShopLoadStateListener(
    private val header: CoinShopHeader.Adapter,
    private val binding: ShopBinding
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        header.loadState = states.refresh
        binding.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
    }
}
