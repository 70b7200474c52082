package app.binding;

import android.view.View;

import t8.l_2;

import u8.j;

public final class ClickListener implements View.OnClickListener {

    public final l_2 action;
    public final t8.a_2 currentItem;

    public ClickListener(l_2 action, t8.a_2 currentItem){
        this.action = action;
        this.currentItem = currentItem;
    }

    @Override
    public final void onClick(View it) {
        j.e(action, "$it");
        j.e(currentItem, "$currentItem");
        // The item is fetched when the click happens, not when the listener is bound.
        action.E(currentItem.h());
    }
}
