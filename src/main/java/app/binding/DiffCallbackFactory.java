package app.binding;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFactory {
    public static final <T> DiffUtil.ItemCallback<T> diffCallbackOf(Function1<? super T, ? extends Object> transform) {
        final class ComparisonLambda extends Lambda implements Function3 {
            ComparisonLambda() {
                super(3);
            }

            @Override // Function3
            public Object invoke(Object isItemCheck, Object oldItem, Object newItem) {
                // The flag picks the mode: true compares what transform returns for each item,
                // false compares the items themselves.
                return ((Boolean) isItemCheck).booleanValue()
                        ? Intrinsics.areEqual(((Function1) transform).invoke(oldItem), ((Function1) transform).invoke(newItem))
                        : Intrinsics.areEqual(oldItem, newItem);
            }
        }
        ComparisonLambda comparison = new ComparisonLambda();
        // FunctionDiffCallback passes true from areItemsTheSame and false from areContentsTheSame.
        return (DiffUtil.ItemCallback<T>) new FunctionDiffCallback(comparison);
    }
}
