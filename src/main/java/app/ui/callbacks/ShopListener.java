/*
 * Declares one callback that receives a FragShop instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragShop;

public interface ShopListener {
	void onShopChanged(FragShop fragShop);
}
