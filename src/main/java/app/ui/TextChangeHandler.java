/*
 * A three-argument function that matches ImeActionListener's block, (action id, key event, text).
 * It drops the first two arguments and forwards only the text to a one-argument callback.
 */
package app.ui;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function3 {
    public TextChangeHandler(final Function1<? super CharSequence, Unit> callback) {
        super(3);
        this.callback = (Function1<CharSequence, Unit>)callback;
    }

    public Object invoke(final Object p1, final Object p2, final Object text) {
        ((Number)p1).intValue();
        final KeyEvent event = (KeyEvent)p2;
        final CharSequence sequence = (CharSequence)text;
        Intrinsics.checkNotNullParameter(sequence, "text");
        callback.invoke(sequence);

        return Unit.INSTANCE;
    }

    public final Function1<CharSequence, Unit> callback;
}
