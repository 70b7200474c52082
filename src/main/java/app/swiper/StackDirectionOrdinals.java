/*
 * Fills a switch table from StackDirection ordinals to case numbers: Left 1, Up 2, Right 3, Down
 * 4, and 0 for any other constant.
 */
package app.swiper;

import com.kroegerama.reswista.StackDirection;

public final class StackDirectionOrdinals {
  /**
   * The table is sized by values().length, so it can be indexed directly by any ordinal.
   */
  public static final int[] $SwitchMap$com$kroegerama$reswista$StackDirection = new int[StackDirection.values().length];

  static {
    StackDirection left = StackDirection.Left;
    $SwitchMap$com$kroegerama$reswista$StackDirection[left.ordinal()] = 1;
    StackDirection up = StackDirection.Up;
    $SwitchMap$com$kroegerama$reswista$StackDirection[up.ordinal()] = 2;
    StackDirection right = StackDirection.Right;
    $SwitchMap$com$kroegerama$reswista$StackDirection[right.ordinal()] = 3;
    StackDirection down = StackDirection.Down;
    $SwitchMap$com$kroegerama$reswista$StackDirection[down.ordinal()] = 4;
    int[] ordinals = new int[StackDirection.values().length];
    ordinals[left.ordinal()] = 1;
    ordinals[up.ordinal()] = 2;
    ordinals[right.ordinal()] = 3;
    ordinals[down.ordinal()] = 4;
  }
}
