package app.ui.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ShopBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Pads the view for the system bars and moves the refresh spinner below them.
 */
public final class ShopInsetsLambda extends Lambda implements Function3 {
    public final ShopBinding binding;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WindowInsetsCompat applyInsetsScope = (WindowInsetsCompat) obj;
        View view = (View) obj2;
        Insets initialPadding = (Insets) obj3;
        Insets insets = applyInsetsScope.getInsets(WindowInsetsCompat.Type.systemBars());
        // Left and right padding stay as they are; top and bottom add the system bar inset to the
        // original padding, e.g. 24 + 16 = 40 at the top.
        view.setPadding(view.getPaddingLeft(), insets.top + initialPadding.top, view.getPaddingRight(), insets.bottom + initialPadding.bottom);
        SwipeRefreshLayout swipeRefreshLayout = binding.root;
        int i = insets.top;
        int i2 = initialPadding.top;
        // With a top inset of 24 and an original top of 16 these become 40 and 56; the second adds
        // the original top twice.
        swipeRefreshLayout.setProgressViewOffset(true, i + i2, i + (i2 * 2));
        return Unit.INSTANCE;
    }

    public ShopInsetsLambda(ShopBinding shopBinding) {
        super(3);
        this.binding = shopBinding;
    }
}
