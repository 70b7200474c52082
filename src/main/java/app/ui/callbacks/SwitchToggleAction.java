/*
 * One-argument callback that turns an extra item at position 0 of an EmptyStateAdapter on or off
 * from a Boolean and tells the adapter which change took place.
 */
package app.ui.callbacks;

import app.feed.swiper.EmptyStateAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleAction extends Lambda implements Function1 {
    public final EmptyStateAdapter adapter;

    public SwitchToggleAction(EmptyStateAdapter emptyStateAdapter) {
        super(1);
        this.adapter = emptyStateAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails when it is unboxed.
        boolean z = (Boolean) obj;
        EmptyStateAdapter adapter = this.adapter;
        // The old flag is read before it is overwritten, so the transition can be classified;
        // false to false sends no notification at all.
        boolean isEnabled = adapter.hasEmptyItem;
        adapter.hasEmptyItem = z;
        // The extra item at position 0 is added, removed or refreshed
        if (!isEnabled && z) {
            adapter.notifyItemInserted(0);
        } else if (isEnabled && !z) {
            adapter.notifyItemRemoved(0);
        } else if (isEnabled && z) {
            adapter.notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }
}
