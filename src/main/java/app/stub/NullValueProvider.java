package app.stub;

import m6.y_2;

public final class NullValueProvider implements y_2 {
  @Override
  public final Object b() {
    // throw null raises a NullPointerException, so b() never returns.
    throw null;
  }
}
