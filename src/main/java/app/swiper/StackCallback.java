/*
 * Hooks that SwipeStackCallback calls: canSwipe gates swiping, while drawing, swipe completion and
 * clearing are each reported with the holder.
 */
package app.swiper;

import androidx.recyclerview.widget.RecyclerView;

public interface StackCallback {
    boolean canSwipe(RecyclerView.ViewHolder viewHolder);

    void onClearView(RecyclerView.ViewHolder viewHolder);

    void onDrawChild(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}
