/*
 * Single-item adapter that always shows one end-of-swiper view, inflated by SwiperEndInflater. Its
 * end button calls onRetry through a SwiperEndClickListener attached when the holder is created.
 * Binding does nothing beyond a null check because the view carries no per-item data.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SwiperEndAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Function0<Unit> onRetry;

    public SwiperEndAdapter(@NotNull Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public int getItemCount() {
        // Always reports one item, so onBindViewHolder is only ever called for position 0.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int n2) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) holder, "holder");
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int n2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, SwiperEndInflater.INSTANCE);
        final ConstraintButtonBinding btn = (ConstraintButtonBinding) viewHolder.binding;
        // The listener reads onRetry from this adapter at click time, so it is set up once per
        // holder.
        btn.btnEnd.setOnClickListener(new SwiperEndClickListener((View) btn.btnEnd, this));
        return viewHolder;
    }
}
