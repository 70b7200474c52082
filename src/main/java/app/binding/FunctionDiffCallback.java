/*
 * DiffUtil callback that sends both of its questions to one function. The first argument is true
 * from areItemsTheSame and false from areContentsTheSame. The Boolean answer is unboxed, so the
 * function must not return null.
 */
package app.binding;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function3;

public final class FunctionDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final Function3<Boolean, Object, Object, Boolean> callback;

    public FunctionDiffCallback(Function3<? super Boolean, Object, Object, Boolean> callback) {
        this.callback = (Function3<Boolean, Object, Object, Boolean>) callback;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.callback.invoke(true, oldItem, newItem).booleanValue();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.callback.invoke(false, oldItem, newItem).booleanValue();
    }
}
