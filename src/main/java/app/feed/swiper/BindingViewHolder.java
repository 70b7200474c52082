/*
 * Wraps a generated view binding in a RecyclerView view holder, using the binding's root as the
 * item view and keeping the binding for typed access to child views.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * Inflates through the given binding factory with the parent's LayoutInflater and
     * attachToParent false, because RecyclerView adds item views to the parent itself.
     */
    public static final <VB extends ViewBinding> BindingViewHolder<VB> create(
            ViewGroup viewGroup, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return new BindingViewHolder<>(inflate.invoke(from, viewGroup, Boolean.FALSE));
    }

    public final VB binding;

    public BindingViewHolder(VB vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "binding");
        this.binding = vb;
    }
}
