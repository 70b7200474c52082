package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that keeps the binding it was created from.
 */
public class BindingViewHolder<VB extends z1.a_2> extends RecyclerView.ViewHolder {
    public static final <VB extends z1.a_2> BindingViewHolder<VB> create(
            ViewGroup viewGroup, t8.q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        u8.j.d(from, "from(parent.context)");
        // false keeps the inflater from attaching the view, because RecyclerView adds item views
        // itself.
        return new BindingViewHolder<>(inflate.z(from, viewGroup, Boolean.FALSE));
    }

    public final VB binding;

    public BindingViewHolder(VB vb) {
        super(vb.a());
        u8.j.e(vb, "binding");
        this.binding = vb;
    }
}
