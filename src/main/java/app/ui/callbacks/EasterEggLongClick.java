/*
 * Counts long presses on a button in a shared IntRef and, once the count is high enough, shows a
 * short fixed toast on the main activity on every further press.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.teldarex.ui.AcMain;

import kotlin.jvm.internal.Ref.IntRef;

public final class EasterEggLongClick implements View.OnLongClickListener {
    public final View view;
    /**
     * Shared by reference with whoever created it, so the count persists across presses.
     */
    public final IntRef counter;
    public final AcMain main;


    public EasterEggLongClick(View view, IntRef intRef, AcMain acMain) {
        this.view = view;
        this.counter = intRef;
        this.main = acMain;
    }

    @Override
    public final boolean onLongClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        IntRef intRef = this.counter;
        int i = intRef.element;
        // Post-increment: the check uses the value before this press, so with a counter starting
        // at 0 the toast first appears on the seventh long press.
        intRef.element = i + 1;
        if (i >= 6) {
            Toast.makeText(this.main, "\ud83d\udc68\u200d\ud83d\udcbb codesmith", 0).show();
        }
        // Returning true consumes the long press.
        return true;
    }
}
