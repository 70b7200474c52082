/*
 * On every click, calls currentItem for the row's present item and passes it to action. Neither
 * function is checked in the constructor, so a null one fails only when the view is clicked.
 */
package app.binding;

import kotlin.jvm.functions.Function0;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    public final Function1 action;
    public final Function0 currentItem;

    public ClickListener(Function1 action, Function0 currentItem){
        this.action = action;
        this.currentItem = currentItem;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(action, "$it");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        action.invoke(currentItem.invoke());
    }
}
