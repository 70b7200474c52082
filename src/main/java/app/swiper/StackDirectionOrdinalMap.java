/*
 * Maps each StackDirection ordinal to a case number (Left 1, Up 2, Right 3, Down 4) so switches
 * over StackDirection can branch on ints; any further constant would stay 0.
 */
package app.swiper;

import com.kroegerama.reswista.StackDirection;

public final class StackDirectionOrdinalMap {
  public static final int[] $SwitchMap$com$kroegerama$reswista$StackDirection = new int[StackDirection.values().length];

  static {
    $SwitchMap$com$kroegerama$reswista$StackDirection[StackDirection.Left.ordinal()] = 1;
    $SwitchMap$com$kroegerama$reswista$StackDirection[StackDirection.Up.ordinal()] = 2;
    $SwitchMap$com$kroegerama$reswista$StackDirection[StackDirection.Right.ordinal()] = 3;
    $SwitchMap$com$kroegerama$reswista$StackDirection[StackDirection.Down.ordinal()] = 4;
  }
}
