/*
 * Returns the item a holder shows at the moment of the call by peeking the adapter at the holder's
 * binding-adapter position. Unlike getItem, peek does not trigger page loads.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemProvider extends Lambda<Object> implements Function0<Object> {
    public final BindingListAdapter<Object, ViewBinding> adapter;
    public final BindingViewHolder<ViewBinding> holder;

    public ItemProvider(BindingListAdapter<Object, ViewBinding> adapter, BindingViewHolder<ViewBinding> holder) {
        super(0);

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return adapter.peek(holder.getBindingAdapterPosition());
    }
}
