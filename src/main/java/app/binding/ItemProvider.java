package app.binding;

import u8.k_2;

public final class ItemProvider extends k_2<Object> implements t8.a_2<Object> {
    public final BindingListAdapter<Object, z1.a_2> adapter;
    public final BindingViewHolder<z1.a_2> holder;

    public ItemProvider(BindingListAdapter<Object, z1.a_2> adapter, BindingViewHolder<z1.a_2> holder) {
        super(0);

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object h() {
        // Looks the item up from the adapter on every call, because the click listener is set only
        // once, when the holder is created.
        return adapter.v(holder.f());
    }
}
