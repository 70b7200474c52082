/*
 * Drives swipe gestures on a StackLayoutManager list through RecyclerView's ItemTouchHelper. A
 * SwiperConfig sets the allowed directions and visual effects, and a StackCallback makes decisions
 * and receives notifications. getMovementFlags decides whether a holder may swipe. onChildDraw
 * rotates the dragged item, scales and shifts the items beneath it, and reports a direction;
 * clearView then undoes the rotation. Moving items between positions is never allowed.
 */
package app.swiper;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.kroegerama.reswista.StackDirection;
import com.kroegerama.reswista.StackLayoutManager;

import kotlin.ranges.RangesKt;

import com.kroegerama.kaiteki.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeStackCallback extends ItemTouchHelper.Callback {
  public final StackCallback callback;
  public final SwiperConfig config;
  /**
   * Read by isItemViewSwipeEnabled; it starts true and nothing in this class changes it.
   */
  public boolean swipeEnabled;

  public SwipeStackCallback(StackCallback callback, SwiperConfig config) {
    this.callback = callback;
    this.config = config;
    this.swipeEnabled = true;
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Flags stay 0, blocking every gesture, unless the layout manager is a StackLayoutManager, no
    // item animation is running and canSwipe accepts the holder.
    int directions = 0;
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    if (recyclerView.getLayoutManager() instanceof StackLayoutManager) {
      RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
      boolean animating = animator != null && animator.isRunning();
      // no swiping while items are still animating
      if (!animating && this.callback.canSwipe(viewHolder)) {
        directions = this.config.swipeDirections;
      }
    }

    // The same direction bits go into the idle byte (shift 0) and the swipe byte (shift 8), and
    // the drag byte (shift 16) stays 0; for example, the default directions 15 give 15 | 3840 =
    // 3855.
    return directions << 8 | directions << 0 | 0 << 16;
  }

  @Override
  public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int state, boolean active) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, state, active);
    View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
    // Horizontal progress is dx divided by 40% of the list width, clamped to -1..1; with width
    // 1000, dx 200 gives 0.5 and dx 600 gives 1.
    float horizontalProgress = RangesKt.coerceIn(dx / (recyclerView.getWidth() * 0.4F), -1.0F, 1.0F);
    int direction;
    float progress;
    // The larger of |dx| and |dy| picks the reported direction: 8 right, 4 left, 2 down, 1 up,
    // matching ItemTouchHelper's RIGHT, LEFT, DOWN and UP. A tie counts as vertical.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) {
         direction = 8;
      } else {
         direction = 4;
      }
      progress = horizontalProgress;
   } else {
      progress = RangesKt.coerceIn(dy / (recyclerView.getWidth() * 0.4F), -1.0F, 1.0F);
      if (dy > 0) {
         direction = 2;
      } else {
         direction = 1;
      }
   }

   // Rotation follows only horizontal progress, so a drag with dx 0 leaves the item unrotated.
   itemView.setRotation(horizontalProgress * this.config.itemRotation);
   int childCount = recyclerView.getChildCount();
   int index = 0;
   // the bottom-most child stays hidden once more children than showCount are present
   if (childCount > this.config.showCount) {
      index = 1;
   }

   // The last child is left alone; every child before it is adjusted by its depth, which is its
   // distance from the last child.
   for (; index < childCount - 1; index++) {
      View child = recyclerView.getChildAt(index);
      Intrinsics.checkNotNullExpressionValue(child, "view");
      float depth = (float)(childCount - index - 1);
      // Scale is 1 - itemScale*depth + |progress|*itemScale, so each item grows toward the next
      // level as progress nears 1; with itemScale 0.1, depth 2 and progress 0.5 it is 1 - 0.2 +
      // 0.05 = 0.85.
      ViewUtilsKt.scale(child, Math.abs(progress) * this.config.itemScale + (1 - this.config.itemScale * depth));
      float translate = this.config.itemTranslate;
      StackDirection stackDirection = this.config.stackDirection;
      // The offset is (depth - |progress|) times the child's measured size times itemTranslate,
      // negated for Left and Up; with width 300, translate 0.1, depth 1 and progress 0.5, a Right
      // stack shifts by 15 px.
      switch (stackDirection) {
      case Left:
         child.setTranslationX(-(depth - Math.abs(progress)) * child.getMeasuredWidth() * translate);
         break;
      case Up:
         child.setTranslationY(-(depth - Math.abs(progress)) * child.getMeasuredHeight() * translate);
         break;
      case Right:
         child.setTranslationX((depth - Math.abs(progress)) * child.getMeasuredWidth() * translate);
         break;
      case Down:
         child.setTranslationY((depth - Math.abs(progress)) * child.getMeasuredHeight() * translate);
         break;
      default:
         break;
      }
   }

   // The callback receives the raw dx and dy plus the chosen direction, after the stack below has
   // been adjusted.
   this.callback.onDrawChild(viewHolder, dx, dy, direction);
}

   @Override
   public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      super.clearView(recyclerView, viewHolder);
      View itemView = viewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
      // Only the dragged item's rotation is reset here; the other children's scale and translation
      // are left as they are.
      itemView.setRotation(0.0F);
      this.callback.onClearView(viewHolder);
   }

   @Override
   public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // A swipe completes once the item has moved 0.3 of its size, whatever the holder.
      return 0.3F;
   }

   @Override
   public boolean isItemViewSwipeEnabled() {
      return this.swipeEnabled;
   }

   @Override
   public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // Returning false refuses every reorder; the drag flags from getMovementFlags are 0 anyway.
      return false;
   }

   @Override
   public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      this.callback.onSwiped(viewHolder, direction);
   }
}
