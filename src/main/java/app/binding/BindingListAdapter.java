/*
 * Base paging adapter whose rows are ViewBinding objects. onCreateViewHolder inflates a binding
 * through bindingInflater, wraps it in a BindingViewHolder and calls setClickListeners once with
 * an ItemProvider, so listeners fetch the row's item at click time. onBindViewHolder then hands
 * each bound item to the subclass through bindItem. Because holders are recycled, listeners are
 * set once per holder rather than on each bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListAdapter<T, VB extends ViewBinding> extends PagingDataAdapter {
    /**
     * Builds each row's binding. onCreateViewHolder always passes false as the third argument,
     * which leaves attaching the row to RecyclerView.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    /**
     * May be null. The constructor does not check it, and bindClick then sets no listener.
     */
    public final Function1<T, Unit> onItemClick;

    public BindingListAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
                              DiffUtil.ItemCallback<T> diffCallback,
                              Function1<? super T, Unit> onItemClick) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) bindingInflater;
        this.onItemClick = (Function1<T, Unit>) onItemClick;
    }

    public void bindClick(VB binding, BindingViewHolder<VB> holder, int position, Function0<? extends T> currentItem) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Function1<T, Unit> action = this.onItemClick;
        // With a null onItemClick, the root view is left without a listener.
        if (action != null) {
            binding.getRoot().setOnClickListener(new ClickListener(action, currentItem));
        }
    }

    /**
     * Sets the row's click listeners once, when its holder is created; by default the item click
     * of bindClick. The list delegates override it to listen on views of their own.
     */
    public void setClickListeners(VB binding, BindingViewHolder<VB> holder, int position, Function0<? extends T> currentItem) {
        bindClick(binding, holder, position, currentItem);
    }

    public abstract void bindItem(VB binding, BindingViewHolder<VB> holder, Context context, int position, T currentItem);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<VB> viewHolder = (BindingViewHolder<VB>) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        VB binding = viewHolder.binding;
        Context context = viewHolder.itemView.getContext();
        // getItem also tells the paging library which position was accessed, which can start
        // loading more data. With placeholders enabled it can return null, so bindItem must accept
        // a null item.
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The item and the position argument both come from the bound position.
        bindItem(binding, viewHolder, context, position, (T) getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater = this.bindingInflater;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        VB binding = bindingInflater.invoke(inflater, viewGroup, false);
        BindingViewHolder<VB> holder = new BindingViewHolder<>(binding);
        Intrinsics.checkNotNullParameter(holder.binding, "<this>");
        // The ItemProvider resolves the holder's position each time it is invoked, so a listener
        // set here still returns the right item after the holder is rebound to another row.
        setClickListeners(holder.binding, holder, viewType, (Function0<? extends T>) new ItemProvider(
                (BindingListAdapter<Object, ViewBinding>) (BindingListAdapter) this,
                (BindingViewHolder<ViewBinding>) (BindingViewHolder) holder));
        return holder;
    }
}
