package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.j1_2;

import i8.n_2;

import t8.l_2;
import t8.q;

import u8.j;

/**
 * Creates one binding per holder and hands binding work and clicks to subclasses through bindItem
 * and the optional click action.
 */
public abstract class BindingListAdapter<T, VB extends z1.a_2> extends j1_2 {
    public final q<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    /**
     * May be null; then item views get no click listener.
     */
    public final l_2<T, n_2> onItemClick;

    public BindingListAdapter(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
                              DiffUtil.ItemCallback<T> diffCallback,
                              l_2<? super T, n_2> onItemClick) {
        super(diffCallback, null, null, 6);
        j.e(bindingInflater, "bindingInflater");
        j.e(diffCallback, "diffCallback");
        this.bindingInflater = (q<LayoutInflater, ViewGroup, Boolean, VB>) (q) bindingInflater;
        this.onItemClick = (l_2<T, n_2>) onItemClick;
    }

    public void bindClick(VB binding, BindingViewHolder<VB> holder, int position, t8.a_2<? extends T> currentItem) {
        j.e(binding, "<this>");
        l_2<T, n_2> action = this.onItemClick;
        if (action != null) {
            binding.a().setOnClickListener(new ClickListener(action, currentItem));
        }
    }

    /**
     * Called on every bind with the holder's binding, its context and the item at the bound
     * position.
     */
    public abstract void bindItem(VB binding, BindingViewHolder<VB> holder, Context context, int position, T currentItem);

    @Override
    public void m(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<VB> viewHolder = (BindingViewHolder<VB>) holder;
        j.e(viewHolder, "holder");
        VB binding = viewHolder.binding;
        Context context = viewHolder.a.getContext();
        j.d(context, "itemView.context");
        // The item comes from the bound position, while the holder's f is passed as the position
        // argument.
        bindItem(binding, viewHolder, context, viewHolder.f, (T) v(position));
    }

    @Override
    public RecyclerView.ViewHolder n(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        q<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater = this.bindingInflater;
        j.e(viewGroup, "parent");
        j.e(bindingInflater, "bindingInflater");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        j.d(inflater, "from(parent.context)");
        // false leaves the view unattached; RecyclerView adds item views to the parent itself.
        VB binding = bindingInflater.z(inflater, viewGroup, false);
        BindingViewHolder<VB> holder = new BindingViewHolder<>(binding);
        j.e(holder.binding, "<this>");
        // The listener is set only here; ItemProvider resolves the item on each click, so
        // rebinding needs no new listener.
        bindClick(holder.binding, holder, viewType, (t8.a_2<? extends T>) new ItemProvider(
                (BindingListAdapter<Object, z1.a_2>) (BindingListAdapter) this,
                (BindingViewHolder<z1.a_2>) (BindingViewHolder) holder));
        return holder;
    }
}
