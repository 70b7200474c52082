/*
 * Forwards taps on a coin shop price view: each click asks the provider for the current package
 * and, if there is one, hands it to the delegate's onPackageClick callback.
 */
package app.feed.swiper;

import android.view.View;

import com.teldarex.ui.view.CoinPriceView;

import kotlin.jvm.functions.Function0;

public final class CoinShopClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		CoinPriceView itemView = (CoinPriceView) this.itemView;
		// The package is read at click time rather than stored, so a null result simply skips the
		// callback.
		gmbh.wapp.specs.hyped.models.Package it = (gmbh.wapp.specs.hyped.models.Package) itemProvider.invoke();
		if (it != null) {
			delegate.onPackageClick.invoke(it);
		}
	}

	public final View itemView;
	public final Function0 itemProvider;
	public final CoinShopItemDelegate delegate;

	public CoinShopClickListener(View itemView, Function0 itemProvider, CoinShopItemDelegate delegate) {
		this.itemView = itemView;
		this.itemProvider = itemProvider;
		this.delegate = delegate;
	}
}
