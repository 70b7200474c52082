package app.swiper;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;

import com.kroegerama.reswista.StackDirection;
import com.kroegerama.reswista.StackLayoutManager;

import aa.ByteOrderReader;

import app.transfer.x1_2;

import u8.Intrinsics;

public final class SwipeStackCallback extends q.d_2 {
  public final StackCallback callback;
  public final SwiperConfig config;
  public boolean swipeEnabled;

  public SwipeStackCallback(StackCallback callback, SwiperConfig config) {
    this.callback = callback;
    this.config = config;
    this.swipeEnabled = true;
  }

  @Override
  public int e(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
    int directions = 0;
    Intrinsics.e(recyclerView, "recyclerView");
    Intrinsics.e(viewHolder, "viewHolder");
    // Any other layout manager yields 0 for every field of the packed flags.
    if (recyclerView.getLayoutManager() instanceof StackLayoutManager) {
      RecyclerView.j animator = recyclerView.V;
      boolean animating = animator != null && animator.g();
      // no swiping while items are still animating
      if (!animating && this.callback.canSwipe(viewHolder)) {
        directions = this.config.swipeDirections;
      }
    }

    // The same flags go into bits 8-15 and 0-7, with 0 in bits 16-23, e.g. directions 15 gives 15
    // << 8 | 15 = 3855.
    return directions << 8 | directions << 0 | 0 << 16;
  }

  @Override
  public void i(Canvas canvas, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dx, float dy, int state, boolean active) {
    Intrinsics.e(recyclerView, "recyclerView");
    Intrinsics.e(viewHolder, "viewHolder");
    super.i(canvas, recyclerView, viewHolder, dx, dy, state, active);
    View itemView = viewHolder.a;
    Intrinsics.d(itemView, "viewHolder.itemView");
    // dx is scaled by 40% of the list width and bounded to -1..1, e.g. dx 200 on width 1000 gives
    // 0.5.
    float horizontalProgress = ByteOrderReader.e(dx / (recyclerView.getWidth() * 0.4F), -1.0F, 1.0F);
    int direction;
    float progress;
    // The larger axis wins and a tie counts as vertical; by sign, 8/4 are right/left and 2/1
    // down/up.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) {
         direction = 8;
      } else {
         direction = 4;
      }
      progress = horizontalProgress;
   } else {
      progress = ByteOrderReader.e(dy / (recyclerView.getWidth() * 0.4F), -1.0F, 1.0F);
      if (dy > 0) {
         direction = 2;
      } else {
         direction = 1;
      }
   }

   // Rotation always follows horizontal progress, even during a vertical drag.
   itemView.setRotation(horizontalProgress * this.config.itemRotation);
   int childCount = recyclerView.getChildCount();
   int index = 0;
   // the bottom-most child stays hidden once more children than showCount are present
   if (childCount > this.config.showCount) {
      index = 1;
   }

   // The last child is excluded; depth is distance from it, so the child just below has depth 1.
   for (; index < childCount - 1; index++) {
      View child = recyclerView.getChildAt(index);
      Intrinsics.d(child, "view");
      float depth = (float)(childCount - index - 1);
      // E.g. itemScale 0.1, depth 2, progress 0.5 gives 0.05 + 0.8 = 0.85; full progress reaches
      // the scale of the slot above.
      x1_2.b(child, Math.abs(progress) * this.config.itemScale + (1 - this.config.itemScale * depth));
      float translate = this.config.itemTranslate;
      StackDirection stackDirection = this.config.stackDirection;
      // The offset is depth minus progress times the child's size, so at progress 1 a depth-1
      // child reaches offset 0.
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

   this.callback.onDrawChild(viewHolder, dx, dy, direction);
}

   @Override
   public void a(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
      Intrinsics.e(recyclerView, "recyclerView");
      Intrinsics.e(viewHolder, "viewHolder");
      super.a(recyclerView, viewHolder);
      View itemView = viewHolder.a;
      Intrinsics.d(itemView, "viewHolder.itemView");
      // Only rotation is reset here; scale and translation of the other children stay as last
      // drawn.
      itemView.setRotation(0.0F);
      this.callback.onClearView(viewHolder);
   }

   @Override
   public float f(RecyclerView.b0_2 viewHolder) {
      Intrinsics.e(viewHolder, "viewHolder");
      // Fixed 0.3 for every holder, independent of config.
      return 0.3F;
   }

   @Override
   public boolean h() {
      return this.swipeEnabled;
   }

   @Override
   public boolean j(RecyclerView recyclerView, RecyclerView.b0_2 source, RecyclerView.b0_2 target) {
      Intrinsics.e(recyclerView, "recyclerView");
      return false;
   }

   @Override
   public void k(RecyclerView.b0_2 viewHolder, int direction) {
      Intrinsics.e(viewHolder, "viewHolder");
      this.callback.onSwiped(viewHolder, direction);
   }
}
