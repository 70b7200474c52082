/*
 * Adapts a Kotlin no-argument callback to Android's click listener, so each click runs the stored
 * action; the stored view must be a MaterialButton, because onClick casts it first.
 */
package com.teldarex.ui.view;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {

    public final View view;
    public final Function0<Unit> action;

    public ClickListener(View view, Function0<Unit> action) {
        this.view = view;
        this.action = action;
    }

    @Override public final void onClick(View view) {
        MaterialButton view2 = (MaterialButton) this.view;
        action.invoke();
    }
}
