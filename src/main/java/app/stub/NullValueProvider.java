/*
 * A Provider whose get never returns a value, because throwing null raises a NullPointerException.
 */
package app.stub;

import javax.inject.Provider;

public final class NullValueProvider implements Provider<Object> {
  @Override
  public final Object get() {
    throw null;
  }
}
