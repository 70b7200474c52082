package shop

import com.teldarex.ui.FragShop

/** The coin-package header's retry: loads the shop's coin packages again. */
class ShopHeaderCallback(private val shop: FragShop) : () -> Unit {
    override fun invoke() {
        shop.getCoinShopAdapter().retry()
    }
}
