/*
 * Pairs a RecyclerView holder with its ViewBinding and uses the binding's root as the item view,
 * so adapters reach row views through binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
