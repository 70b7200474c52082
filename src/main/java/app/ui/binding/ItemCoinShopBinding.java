/*
 * Turns the coin-priced shop card layout into typed view references. Both inflate overloads read
 * the layout and hand its root to bind. bind looks up each required child by id and throws on the
 * first one absent, and the constructor only stores what bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.CoinPriceView;

/**
 * Binding of item_coin_shop: a shop item bought with coins.
 */
public final class ItemCoinShopBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final CoinPriceView coinPrice;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvTitle;

    public ItemCoinShopBinding(
            @NonNull MaterialCardView rootView,
            @NonNull CoinPriceView coinPrice,
            @NonNull AppCompatImageView ivIcon,
            @NonNull MaterialTextView tvDescription,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.coinPrice = coinPrice;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply layout parameters while
        // the inflater still returns the card itself. Attaching here would return the parent
        // instead and break the MaterialCardView cast in bind. If attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_coin_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_coin_shop below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemCoinShopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that lookup's id, so
        // the code after it reports exactly the first missing view. For example, if coinPrice is
        // found but ivIcon is not, the message names ivIcon and tvDescription is never searched.
        missingId:
        {
            id = R.id.coinPrice;
            CoinPriceView coinPrice = ViewBindings.findChildViewById(rootView, id);
            if (coinPrice == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // rootView must be the card itself; any other root type throws ClassCastException
            // here.
            return new ItemCoinShopBinding((MaterialCardView) rootView, coinPrice, ivIcon, tvDescription,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
