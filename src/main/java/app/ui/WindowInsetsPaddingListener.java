/*
 * An insets listener that passes each dispatched insets object, the view and a padding value fixed
 * at construction to a three-argument block, then returns the insets unchanged.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public WindowInsetsPaddingListener(final Function3 block, final Insets originalPadding) {
        this.block = block;
        this.originalPadding = originalPadding;
    }

    public final WindowInsetsCompat onApplyWindowInsets(final View view,final WindowInsetsCompat insetsScope) {
        final Function3 block = this.block;
        final Insets originalPadding = this.originalPadding;

        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter((Object)originalPadding, "$originalPadding");
        Intrinsics.checkNotNullExpressionValue(view, "v");
        // originalPadding is final, so every dispatch gives block the same base value however
        // often insets arrive.
        block.invoke(insetsScope, view, originalPadding);

        // Returning the insets as received means this listener does not consume any of them.
        return insetsScope;
    }

    public final Function3 block;
    public final Insets originalPadding;
}
