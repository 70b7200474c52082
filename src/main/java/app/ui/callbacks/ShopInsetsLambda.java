package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.y_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ShopBinding;
import core.Unit;
import functions.Function3;
import graphics.InitialPadding;
import insets.ApplyInsetsScope;
import runtime.Lambda;

/**
 * Pads the view for the system bars and moves the refresh spinner below them.
 */
public final class ShopInsetsLambda extends Lambda implements Function3 {
    public final ShopBinding binding;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ApplyInsetsScope applyInsetsScope = (ApplyInsetsScope) obj;
        View view = (View) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        InitialPadding insets = y_2.a(applyInsetsScope, "$this$doOnApplyWindowInsets", view, "v", initialPadding, "originalPadding", 7, "getInsets(WindowInsetsCompat.Type.systemBars())");
        // Left and right padding stay as they are; top and bottom add the system bar inset to the
        // original padding, e.g. 24 + 16 = 40 at the top.
        view.setPadding(view.getPaddingLeft(), insets.top + initialPadding.top, view.getPaddingRight(), insets.bottom + initialPadding.bottom);
        SwipeRefreshLayout swipeRefreshLayout = binding.root;
        int i = insets.top;
        int i2 = initialPadding.top;
        swipeRefreshLayout.B = true;
        // With a top inset of 24 and an original top of 16 these become 40 and 56; the second adds
        // the original top twice.
        swipeRefreshLayout.H = i + i2;
        swipeRefreshLayout.I = i + (i2 * 2);
        swipeRefreshLayout.S = true;
        swipeRefreshLayout.k();
        swipeRefreshLayout.l = false;
        return Unit.INSTANCE;
    }

    public ShopInsetsLambda(ShopBinding shopBinding) {
        super(3);
        this.binding = shopBinding;
    }
}
