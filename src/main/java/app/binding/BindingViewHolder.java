package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import u8.j;

public class BindingViewHolder<VB extends z1.a_2> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        // The binding's a() view becomes the item view, and the binding is kept for bindItem.
        super(binding.a());
        j.e(binding, "binding");
        this.binding = binding;
    }
}
