/*
 * Shows at most one empty-state card in a RecyclerView. The item exists only while hasEmptyItem is
 * true, its text and optional icon come from resource ids given at construction, and a tap on the
 * card runs onActionClick when one was supplied.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateAdapter extends RecyclerView.Adapter {
    public final int labelRes;
    public final Integer iconRes;

    public final Function0<Unit> onActionClick;

    public EmptyStateAdapter(int label, Integer icon, Function0<Unit> onActionClick) {
        this.labelRes = label;
        this.iconRes = icon;
        this.onActionClick = onActionClick;
    }

    @Override
    public int getItemCount() {
        // hasEmptyItem is the only input here: true gives one item and false gives none, and the
        // adapter never changes it itself.
        return hasEmptyItem ? 1 : 0;
    }

    public boolean hasEmptyItem;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardTextBinding b = (CardTextBinding)holder.binding;
        b.title.setText(this.labelRes);
        // The icon goes in the bottom slot of the relative compound drawables; a null iconRes
        // passes 0, which leaves that slot without a drawable.
        b.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, this.iconRes == null ? 0 : this.iconRes.intValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        BindingViewHolder holder = BindingViewHolder.create(parent, SmallEmptyItemInflater.INSTANCE);

        // Without a callback, the card gets no click listener.
        if (this.onActionClick != null) {
            View card = ((CardTextBinding)holder.binding).card;
            card.setOnClickListener(new CardClickListener(card, this));
        }

        return holder;
    }
}
