package app.swiper;

import androidx.recyclerview.widget.RecyclerView;

public interface StackCallback {
    boolean canSwipe(RecyclerView.b0_2 viewHolder);

    void onClearView(RecyclerView.b0_2 viewHolder);

    /**
     * direction is one of the flags 1, 2, 4 or 8, chosen from the larger drag axis.
     */
    void onDrawChild(RecyclerView.b0_2 viewHolder, float dx, float dy, int direction);

    void onSwiped(RecyclerView.b0_2 viewHolder, int direction);
}
