/*
 * Adapter for coin shop rows, built from a layout inflater, a packageId-keyed diff callback and a
 * click callback. The base class gets CoinShopInflater to create an ItemCoinShopBinding per row
 * and PackageIdSelector to feed diffCallbackOf. bindItem fills each row from a Package: the icon
 * from the SKU lookup, the title, the description and a shortened coin price. setClickListeners
 * puts a CoinShopClickListener on the price view, and that listener calls back into onPackageClick
 * with the package the provider returns at click time.
 */
package app.feed.swiper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingListAdapter;
import app.binding.BindingViewHolder;
import app.binding.DiffCallbackFactory;
import app.ui.binding.ItemCoinShopBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.model.CoinShopItem;
import com.teldarex.ui.view.CoinPriceView;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class CoinShopItemDelegate extends BindingListAdapter {
	/**
	 * Called by CoinShopClickListener with the package behind the tapped price view.
	 */
	public final Function1<gmbh.wapp.specs.hyped.models.Package, Unit> onPackageClick;

	/**
	 * Extracts packageId as the key that diffCallbackOf compares items by; a null id is returned
	 * unchanged.
	 */
	public static final class PackageIdSelector extends Lambda implements Function1 {
		public static final PackageIdSelector INSTANCE = new PackageIdSelector();

		public PackageIdSelector() {
			super(1);
		}

		@Override
		public Object invoke(Object item) {
			gmbh.wapp.specs.hyped.models.Package pkg = (gmbh.wapp.specs.hyped.models.Package) item;
			Intrinsics.checkNotNullParameter(pkg, "it");
			return pkg.packageId;
		}
	}

	public CoinShopItemDelegate(Function1<? super gmbh.wapp.specs.hyped.models.Package, Unit> onPackageClick) {
		super(CoinShopItemDelegate.CoinShopInflater.INSTANCE,
			  DiffCallbackFactory.diffCallbackOf(CoinShopItemDelegate.PackageIdSelector.INSTANCE), null);
		this.onPackageClick = (Function1<gmbh.wapp.specs.hyped.models.Package, Unit>) onPackageClick;
	}

	@Override
	public void bindItem(
		ViewBinding vb,
		BindingViewHolder holder,
		Context context,
		int index,
		Object item
	) {
		ItemCoinShopBinding itemBinding = (ItemCoinShopBinding)vb;
		Intrinsics.checkNotNullParameter(itemBinding, "<this>");
		gmbh.wapp.specs.hyped.models.Package it = (gmbh.wapp.specs.hyped.models.Package)item;
		if (it != null) {
			AppCompatImageView iconView = itemBinding.ivIcon;
			CoinShopItem.Companion lookup = CoinShopItem.Companion;
			String packageId = it.packageId;
			// A null packageId is looked up as an empty SKU. When no CoinShopItem matches, the
			// icon is set to null, so no drawable from an earlier bind remains.
			CoinShopItem shopItem = lookup.fromSku(packageId == null ? "" : packageId);
			// Stays null when the package has no price, and setLabel(null) is still called below.
			String label = null;
			iconView.setImageDrawable(shopItem == null ? null : context.getDrawable(shopItem.getIconRes()));
			itemBinding.tvTitle.setText((CharSequence)it.packageName);
			itemBinding.tvDescription.setText((CharSequence)it.packageDescription);
			CoinPriceView priceView = itemBinding.coinPrice;
			Integer price = it.packagePriceInCoins;
			if (price != null) {
				// Large prices are shortened to thousands (k) or millions (m)
				float value = price.intValue();
				// Examples: 950 gives "950"; 12340 becomes 12.34 and gives "12.3k"; 2000 gives
				// "2k" because "0.#" drops a zero fraction; 2345678 becomes 2.345678 and gives
				// "2.346m" with three decimals.
				if (value < 1000.0F) {
					label = new DecimalFormat("0.#").format(Float.valueOf(value));
					Intrinsics.checkNotNullExpressionValue(label, "DecimalFormat(\"0.#\").format(this)");
				} else if (value < 1.0E6F) {
					label = new DecimalFormat("0.#'k'").format(Float.valueOf(value / 1000.0F));
					Intrinsics.checkNotNullExpressionValue(label, "div(1000f).let { DecimalFormat(\"0.#'k'\").format(it) }");
				} else {
					label = new DecimalFormat("0.###'m'").format(Float.valueOf(value / 1.0E6F));
					Intrinsics.checkNotNullExpressionValue(label, "div(1_000_000f).let { DecimalFormat(\"0.###'m'\").format(it) }");
				}
			}

			priceView.setLabel(label);
		}
	}

	@Override
	public void setClickListeners(
		ViewBinding vb, BindingViewHolder holder, int index, Function0 itemProvider
	) {
		Intrinsics.checkNotNullParameter((ItemCoinShopBinding)vb, "<this>");
		CoinPriceView priceView = ((ItemCoinShopBinding)holder.getBinding()).coinPrice;
		// Only the price view is clickable here, not the whole card. The listener receives the
		// provider, not the item, and resolves the package when tapped.
		priceView.setOnClickListener((View.OnClickListener) new CoinShopClickListener(priceView, itemProvider, this));
	}

	/**
	 * Creates each row's binding by inflating item_coin_shop and looking up its four required
	 * child views; any missing view aborts with an exception.
	 */
	public static final class CoinShopInflater extends FunctionReferenceImpl implements Function3 {
		public static final CoinShopInflater INSTANCE = new CoinShopInflater();

		@Override
		public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
			LayoutInflater p0 = (LayoutInflater) inflaterArg;
			ViewGroup p1 = (ViewGroup) parentArg;
			boolean p2 = (Boolean) attachArg;
			Intrinsics.checkNotNullParameter(p0, "p0");
			// Inflated without attaching; the view is added to the parent by hand only when the
			// boolean argument is true.
			View root = p0.inflate(R.layout.item_coin_shop, p1, false);
			if (p2) {
				p1.addView(root);
			}

			String missingId;
			// i always holds the id being looked up, so a failed lookup reports exactly that
			// view's resource name.
			int i = R.id.coinPrice;
			CoinPriceView coinPrice = (CoinPriceView)ViewBindings.findChildViewById(root, R.id.coinPrice);
			if (coinPrice != null) {
				i = R.id.ivIcon;
				AppCompatImageView ivIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.ivIcon);
				if (ivIcon != null) {
					i = R.id.tvDescription;
					MaterialTextView tvDescription = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvDescription);
					if (tvDescription != null) {
						i = R.id.tvTitle;
						MaterialTextView tvTitle = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
						if (tvTitle != null) {
							// The layout's root must be a MaterialCardView, or this cast fails.
							ItemCoinShopBinding binding = new ItemCoinShopBinding((MaterialCardView)root, coinPrice, ivIcon, tvDescription, tvTitle);
							return binding;
						}
					}
				}
			}

			missingId = root.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		public CoinShopInflater() {
			// Arity 3 plus owner, name and signature describe the ItemCoinShopBinding.inflate
			// reference this function represents.
			super(3, ItemCoinShopBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemCoinShopBinding;",
				0);
		}
	}
}
