/*
 * Listens for editor actions on an EditText and passes the action id, the key event and the
 * current text to a three-argument block.
 */
package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes [block] when the ime action id is contained in [actionIds] or when the enter key
 * is pressed down.
 */
public final class ImeActionListener implements TextView.OnEditorActionListener {
    public ImeActionListener(final int[] actionIds, final Function3 block, final EditText editText) {
        this.actionIds = actionIds;
        this.block = block;
        this.editText = editText;
    }

    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        final int[] actionIds = this.actionIds;
        final Function3 block = this.block;
        final EditText editText = this.editText;

        Intrinsics.checkNotNullParameter(actionIds, "$actionIds");
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(editText, "$this_onImeAction");
        // Fires when actionId is in actionIds, or when the event is a non-null ENTER key with
        // action 0 (ACTION_DOWN). For example, with actionIds {6}, an ENTER key-up that arrives
        // with actionId 0 fails both tests and returns false. Returning true consumes the action.
        if (!((event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != 0) && ArraysKt.indexOf(actionIds, actionId) < 0)) {
            final Integer n = actionId;
            final Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            block.invoke(n, event, text);
            return true;
        }
        return false;
    }

    public final int[] actionIds;
    public final Function3 block;
    public final EditText editText;
}
