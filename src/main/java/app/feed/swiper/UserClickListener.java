/*
 * Handles clicks on a user card. On each click it reads the holder's current adapter position,
 * peeks the user there from the adapter, and passes it to the adapter's onUserClick. A null item
 * at that position makes the click do nothing.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import gmbh.wapp.specs.hyped.models.User;

public final class UserClickListener implements View.OnClickListener {
    public final View view;
    public final UserListAdapter adapter;
    public final BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        final MaterialCardView view2 = (MaterialCardView) this.view;
        User item = (User) adapter.peek(holder.getBindingAdapterPosition());
        if (item == null) return;
        adapter.onUserClick.invoke(item);
    }

    public UserClickListener(View view, UserListAdapter adapter, BindingViewHolder holder) {
        this.view = view;
        this.adapter = adapter;
        this.holder = holder;
    }
}
