/*
 * A text span that, when tapped, cancels input events still queued on the widget and then runs the
 * supplied callback.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public ClickableLinkSpan(final Function0<Unit> onClick) {
        super();
        this.onClick = onClick;
    }

    public void onClick(final View view) {
        // Throws under the name "widget" if the view is null.
        Intrinsics.checkNotNullParameter(view, "widget");
        view.cancelPendingInputEvents();
        onClick.invoke();
    }

    public final Function0<Unit> onClick;
}
