package app.binding;

import androidx.recyclerview.widget.DiffUtil;

import t8.l_2;
import t8.q;

import u8.j;
import u8.k_2;

public final class DiffCallbackFactory {
    public static final <T> DiffUtil.ItemCallback<T> diffCallbackOf(l_2<? super T, ? extends Object> transform) {
        final class ComparisonLambda extends k_2 implements q {
            ComparisonLambda() {
                super(3);
            }

            @Override // t8.q
            public Object z(Object isItemCheck, Object oldItem, Object newItem) {
                // The flag picks the mode: true compares the items themselves, false compares what
                // transform returns for each item.
                return ((Boolean) isItemCheck).booleanValue()
                        ? j.a(oldItem, newItem)
                        : j.a(transform.E(oldItem), transform.E(newItem));
            }
        }
        ComparisonLambda comparison = new ComparisonLambda();
        // FunctionDiffCallback passes true from a and false from b.
        return (DiffUtil.ItemCallback<T>) new FunctionDiffCallback((q<? super Boolean, Object, Object, Boolean>) (q) comparison);
    }
}
