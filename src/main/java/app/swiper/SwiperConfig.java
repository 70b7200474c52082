/*
 * Immutable settings for a swipe stack: how many items show, how strongly lower items scale and
 * shift and the dragged item rotates, which swipe directions are allowed, and which way lower
 * items are offset. The no-argument constructor takes every default through the mask constructor.
 * equals, hashCode and toString use all six fields.
 */
package app.swiper;

import com.kroegerama.reswista.StackDirection;

import kotlin.jvm.internal.Intrinsics;

public final class SwiperConfig {
  public final int showCount;
  public final float itemScale;
  public final float itemTranslate;
  public final float itemRotation;
  /**
   * A bit mask of ItemTouchHelper directions; the default of 15 means all of UP 1, DOWN 2, LEFT 4
   * and RIGHT 8.
   */
  public final int swipeDirections;

  public final StackDirection stackDirection;

  public SwiperConfig() {
    // Mask 63 sets all six low bits, so every argument is replaced: showCount becomes 1, the three
    // floats 0, swipeDirections 15 and stackDirection Down. The null stackDirection is replaced
    // before the null check.
    this(0, 0.0F, 0.0F, 0.0F, 0, null, 63);
  }

  public SwiperConfig(int showCount, float itemScale, float itemTranslate, float itemRotation, int swipeDirections, StackDirection stackDirection) {
    Intrinsics.checkNotNullParameter(stackDirection, "stackDirection");
    this.showCount = showCount;
    this.itemScale = itemScale;
    this.itemTranslate = itemTranslate;
    this.itemRotation = itemRotation;
    this.swipeDirections = swipeDirections;
    this.stackDirection = stackDirection;
  }

  // each bit set in defaults replaces the matching argument with its default value
  public SwiperConfig(int showCount, float itemScale, float itemTranslate, float itemRotation, int swipeDirections, StackDirection stackDirection, int defaults) {
    // For example, mask 17 (1 + 16) resets only showCount to 1 and swipeDirections to 15, keeping
    // the caller's other values.
    if ((defaults & 1) != 0) {
      showCount = 1;
    }

    if ((defaults & 2) != 0) {
      itemScale = 0.0F;
    }

    if ((defaults & 4) != 0) {
      itemTranslate = 0.0F;
    }

    if ((defaults & 8) != 0) {
      itemRotation = 0.0F;
    }

    if ((defaults & 16) != 0) {
      swipeDirections = 15;
    }

    StackDirection direction;
    if ((defaults & 32) != 0) {
      direction = StackDirection.Down;
    } else {
      direction = stackDirection;
    }

    // The null check runs after the defaults are applied, so a null stackDirection fails only when
    // bit 32 is clear.
    Intrinsics.checkNotNullParameter(direction, "stackDirection");
    this.showCount = showCount;
    this.itemScale = itemScale;
    this.itemTranslate = itemTranslate;
    this.itemRotation = itemRotation;
    this.swipeDirections = swipeDirections;
    this.stackDirection = direction;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SwiperConfig) {
         SwiperConfig config = (SwiperConfig)other;
         // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
         if (this.showCount == config.showCount && Float.compare(this.itemScale, config.itemScale) == 0 && Float.compare(this.itemTranslate, config.itemTranslate) == 0 && Float.compare(this.itemRotation, config.itemRotation) == 0 && this.swipeDirections == config.swipeDirections && Intrinsics.areEqual(this.stackDirection, config.stackDirection)) {
            return true;
         }
      }

      return false;
   } else {
      return true;
   }
}

   @Override
   public int hashCode() {
      int showCountHash = Integer.hashCode(this.showCount);
      int scaleHash = Float.hashCode(this.itemScale);
      int translateHash = Float.hashCode(this.itemTranslate);
      int rotationHash = Float.hashCode(this.itemRotation);
      // Fields fold in declaration order with multiplier 31, so equal configs hash equally;
      // stackDirection adds 0 when null, which both constructors reject.
      int result = ((((showCountHash * 31 + scaleHash) * 31 + translateHash) * 31 + rotationHash) * 31 + Integer.hashCode(this.swipeDirections)) * 31;
      StackDirection direction = this.stackDirection;
      int directionHash;
      if (direction != null) {
         directionHash = direction.hashCode();
      } else {
         directionHash = 0;
      }

      return result + directionHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SwiperConfig(showCount=");
      builder.append(this.showCount);
      builder.append(", itemScale=");
      builder.append(this.itemScale);
      builder.append(", itemTranslate=");
      builder.append(this.itemTranslate);
      builder.append(", itemRotation=");
      builder.append(this.itemRotation);
      builder.append(", swipeDirections=");
      builder.append(this.swipeDirections);
      builder.append(", stackDirection=");
      builder.append(this.stackDirection);
      builder.append(")");
      return builder.toString();
   }
}
