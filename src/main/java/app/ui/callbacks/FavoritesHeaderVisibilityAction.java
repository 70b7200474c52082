/*
 * Callback that receives whether the favorites list is empty and hides the favorites header label
 * on the home screen when it is, showing the label otherwise.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.binding.HomeScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesHeaderVisibilityAction extends Lambda implements Function1 {
    /**
     * Home-screen binding whose lblFavoritesHead this callback toggles.
     */
    public final HomeScreenBinding $this_addFavoritesObserver$inlined;

    public FavoritesHeaderVisibilityAction(HomeScreenBinding binding) {
        super(1);
        this.$this_addFavoritesObserver$inlined = binding;
    }

    @Override
    public Object invoke(Object value) {
        boolean isEmpty = ((Boolean) value).booleanValue();
        View view = $this_addFavoritesObserver$inlined.lblFavoritesHead;
        Intrinsics.checkNotNullExpressionValue(view, "lblFavoritesHead");
        // 8 and 0 are View.GONE and View.VISIBLE, so an empty list removes the header from the
        // layout rather than leaving a blank gap.
        view.setVisibility(isEmpty ? 8 : 0);
        return Unit.INSTANCE;
    }
}
