package app.binding;

import androidx.recyclerview.widget.DiffUtil;

import t8.q;

/**
 * Adapts one three-argument function to both item checks; the Boolean flag tells the function
 * which check is being asked.
 */
public final class FunctionDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final q<Boolean, Object, Object, Boolean> callback;

    public FunctionDiffCallback(q<? super Boolean, Object, Object, Boolean> callback) {
        this.callback = (q<Boolean, Object, Object, Boolean>) callback;
    }

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return this.callback.z(true, oldItem, newItem).booleanValue();
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        return this.callback.z(false, oldItem, newItem).booleanValue();
    }
}
